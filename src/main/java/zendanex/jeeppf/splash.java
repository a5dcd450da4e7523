package zendanex.jeeppf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The wait runs off the UI thread so the splash layout can draw. Twenty steps of 100 ms
        // give about 2000 ms.
        Thread splashThread = new Thread() {

            @Override
            public void run() {
                int waited = 0;
                try {
                    while (waited < 2000) {
                        sleep(100);
                        waited += 100;
                    }
                } catch (InterruptedException e) {
                    // an interrupted wait just ends the splash early
                } finally {
                    // In finally, so MainActivity opens after a timeout or an interrupt. finish()
                    // keeps Back from returning to the splash.
                    finish();
                    Intent i = new Intent(splash.this,
                            MainActivity.class);
                    startActivity(i);
                }
            }

        };
        splashThread.start();
    }

}
