/*
 * Shows the contact screen from its layout after loading the language setting and enabling
 * edge-to-edge drawing, passes the title bar to SetSystemBar.setTitleBarSize, and finishes when
 * the return button is tapped.
 */
package com.jalvaria.bt.User;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvaria.bt.R;
import com.jalvaria.bt.Util.SetSystemBar;

public class ContactUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeLanguageHelper.loadLangSettings(this); // 加载语言设置
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_contact_us);

        ConstraintLayout constraintLayout = findViewById(R.id.ContactUs_titleBar);
        SetSystemBar.setTitleBarSize(this, constraintLayout);

        //标题栏返回键
        ImageButton btn_return = findViewById(R.id.ContactUsReturn);
        // Finishing returns the user to whichever screen is below this one in the back stack.
        btn_return.setOnClickListener(view -> finish());
    }
}
