/*
 * Shows the signed-in user's profile screen. onCreate binds the views and logs a screen event.
 * Each onResume either closes the screen when no user was captured, or asks Firestore for the
 * users document and hands the result to UserDocListener with this activity. The logout button
 * signs out and closes the screen, and the premium button opens PremiumActivity.
 */
package wedding.card.maker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import b.b.c.h_2;

import christmas.card.maker.R;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import d.d.e.q.o;

import l.a.a.a.AdConfig;
import l.a.a.c.UserDocListener;

public class ProfileActivity extends h_2 {

    public TextView usernameView, emailView, expiryDateView;
    public AppCompatButton premiumButton;
    public ImageView profileImage, logoutButton;
    public RelativeLayout parentLayout;
    public ProgressBar progressBar;
    public AdConfig profileData;

    public FirebaseFirestore firestore;
    public FirebaseAuth auth;
    public FirebaseAnalytics analytics;
    public o user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        analytics = FirebaseAnalytics.getInstance(this);
        auth = FirebaseAuth.getInstance();
        // The user is read only here, so onResume tests this cached value. A sign-in made
        // elsewhere is seen only when the activity is created again.
        user = auth.f;
        firestore = FirebaseFirestore.getInstance();

        premiumButton = findViewById(R.id.profile_go_premium);
        usernameView = findViewById(R.id.txt_username);
        emailView = findViewById(R.id.txt_email);
        profileImage = findViewById(R.id.profile_image);
        logoutButton = findViewById(R.id.profile_logout);
        expiryDateView = findViewById(R.id.expiry_date);
        parentLayout = findViewById(R.id.rl_profile_parent);
        progressBar = findViewById(R.id.pb_profile);

        analytics.logEvent("event_profile_screen", new Bundle());
    }

    @Override
    public void onResume() {
        super.onResume();

        // finish() does not return, so the click handlers below are still attached before the
        // activity closes.
        if (user == null) {
            Toast.makeText(this, "User Not Logged In", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // The document id is the user's uid, so each account maps to one document in the users
            // collection.
            firestore.collection("users").document(user.getUid()).get()
                     .addOnCompleteListener(new UserDocListener(this));
        }

        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-out happens before finish, so the session is already cleared when the
                // previous screen comes back.
                auth.signOut();
                finish();
            }
        });
        premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProfileActivity.this, PremiumActivity.class);
                startActivity(intent);
            }
        });
    }
}
