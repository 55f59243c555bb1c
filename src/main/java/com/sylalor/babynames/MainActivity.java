package com.sylalor.babynames;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the container that every screen replaces. A new start shows the home screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
        }
    }
}
