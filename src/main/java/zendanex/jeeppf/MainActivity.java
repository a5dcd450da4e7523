/*
 * Start screen whose only action is the start button, which opens FrameScreen.
 */
package zendanex.jeeppf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain start rather than one for a result, so nothing comes back here.
                startActivity(new Intent(MainActivity.this, FrameScreen.class));
            }
        });
    }
}
