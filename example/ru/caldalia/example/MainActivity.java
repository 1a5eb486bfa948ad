package ru.caldalia.example;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import ru.caldalia.system.sdk.Helper.BannerTask;
import ru.caldalia.system.sdk.Helper.SdkTask;
import ru.caldalia.system.sdk.SdkHelper;

// An app's activity as it uses the library
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Button button = new Button(this);
        button.setText("Show ad");
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SdkHelper.show();
            }
        });
        setContentView(button);

        SdkHelper.init(this);

        BannerTask bannerTask = new BannerTask(this);
        bannerTask.init();
        bannerTask.show();

        SdkTask sdkTask = new SdkTask(this);
        sdkTask.init();
        sdkTask.apply();
    }
}
