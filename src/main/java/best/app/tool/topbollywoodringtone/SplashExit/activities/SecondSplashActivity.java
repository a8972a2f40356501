/*
 * Shows one Start button that opens ThirdSplashActivity for a result, and closes this screen when
 * that screen returns RESULT_OK.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * RESULT_OK from ThirdSplashActivity means the user confirmed exit, so this screen closes too.
 */
public class SecondSplashActivity extends AppCompatActivity implements View.OnClickListener {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button start = new Button(this);
        start.setText("Start");
        start.setOnClickListener(this);
        setContentView(start);
    }

    @Override
    public void onClick(View v) {
        // Request code 1 is matched in onActivityResult; any other result code leaves this screen
        // open.
        startActivityForResult(new Intent(this, ThirdSplashActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
