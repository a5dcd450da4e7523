package zendanex.jeeppf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class splash extends AppCompatActivity {

    /** Interrupted when the splash is destroyed, so a left or rotated splash opens nothing. */
    Thread splashThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The wait runs off the UI thread so the splash layout can draw. Twenty steps of 100 ms
        // give about 2000 ms.
        splashThread = new Thread() {

            @Override
            public void run() {
                int waited = 0;
                try {
                    while (waited < 2000) {
                        sleep(100);
                        waited += 100;
                    }
                } catch (InterruptedException e) {
                    // onDestroy cancelled the wait
                } finally {
                    // Only a full wait opens MainActivity. finish() keeps Back from returning to
                    // the splash.
                    if (waited < 2000) return;
                    finish();
                    startActivity(new Intent(splash.this, MainActivity.class));
                }
            }

        };
        splashThread.start();
    }

    @Override
    protected void onDestroy() {
        splashThread.interrupt();
        super.onDestroy();
    }

}
