/*
 * Shows a menu screen of fourteen buttons, each of which opens its own movie-list activity. All
 * the wiring happens once in onCreate: each button is looked up in the activity_tamil_actors
 * layout and given a click listener. Every listener follows the same two steps. It writes a debug
 * line under the tag "TD", then starts its target activity through an explicit Intent that carries
 * no extras, so each target screen has to load its own data.
 */
package com.allania.tamilmovies;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

public class Actors extends AppCompatActivity {
   /**
    * Each button field is null until onCreate assigns it from the layout, and nothing else reads
    * these fields afterwards.
    */
   Button Ajith,Vijay,Surya,Dhanush,Karthi,Rajini,Kamal,JayamRavi,Simbu,VijaySethupathi,SivaKarthikeyan,Vikram,Vishal,Nayanthara;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated first, because findViewById returns null before
        // setContentView and the setOnClickListener calls below would then throw.
        setContentView(R.layout.activity_tamil_actors);


        //Ajith
        Ajith=findViewById(R.id.ajith_collections);
        // If the id is missing from the inflated layout, findViewById returns null and this call
        // throws, so every id used here must exist in activity_tamil_actors.
        Ajith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every button logs this same message, so the log cannot tell which button was
                // pressed.
                Log.d("TD", "The Button is pressed");

                // The Intent is built from the application context rather than the activity, and
                // it passes nothing, so the target activity gets no hint of which button opened
                // it.
                Intent i=new Intent(getApplicationContext(), Ajith_Movies.class);

                // The target activity goes on top of this one, so pressing Back returns to this
                // menu.
                startActivity(i);

            }
        });
        //Vijay
        Vijay=findViewById(R.id.vijay_collections);
        // From here on each block repeats the same lookup, log and start steps with a different id
        // and target class.
        Vijay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("TD", "The Button is pressed");


                Intent i=new Intent(getApplicationContext(), Vijay_Movies.class);

                startActivity(i);


            }
        });

        //Surya
        Surya=findViewById(R.id.surya_collections);
        Surya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("TD", "The Button is pressed");


                Intent i=new Intent(getApplicationContext(), Surya_Movies.class);

                startActivity(i);


            }
        });

        //Dhanush
        Dhanush=findViewById(R.id.dhanush_collections);
        Dhanush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("TD", "The Button is pressed");

                Intent i=new Intent(getApplicationContext(), Dhanush_Movies.class);

                startActivity(i);


            }
        });


        //Karthi
        Karthi=findViewById(R.id.karthi_collections);
        Karthi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("TD", "The Button is pressed");


                // To add an entry, declare a new Button field, add a matching id to the layout and
                // copy one of these blocks.
                Intent i=new Intent(getApplicationContext(), Karthi_Movies.class);

                startActivity(i);


            }
        });

        //Rajini
        Rajini=findViewById(R.id.rajini_collections);
        Rajini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("TD", "The Button is pressed");


                Intent i=new Intent(getApplicationContext(), Rajini_Movies.class);

                startActivity(i);


            }
        });


        //Kamal
        Kamal=findViewById(R.id.kamal_collections);
        Kamal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("TD", "The Button is pressed");
                Intent i=new Intent(getApplicationContext(), Kamal_Movies.class);

                startActivity(i);


            }
        });

        //JayamRavi
        JayamRavi=findViewById(R.id.jayamravi_collections);
        JayamRavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("TD", "The Button is pressed");


                Intent i=new Intent(getApplicationContext(), JayamRavi_Movies.class);

                startActivity(i);


            }
        });


        //Simbu
        Simbu=findViewById(R.id.simbu_collections);
        Simbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("TD", "The Button is pressed");

                Intent i=new Intent(getApplicationContext(), Simbu_Movies.class);

                startActivity(i);


            }
        });

        //VijaySethupathi
        VijaySethupathi=findViewById(R.id.vijaysethupathi_collections);
        // The target class name matches the button field name plus the _Movies suffix, as in every
        // other block.
        VijaySethupathi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("TD", "The Button is pressed");

                Intent i=new Intent(getApplicationContext(), VijaySethupathi_Movies.class);

                startActivity(i);


            }
        });

        //SivaKarthikeyan
        SivaKarthikeyan=findViewById(R.id.sivakarthikeyan_collections);
        SivaKarthikeyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("TD", "The Button is pressed");


                Intent i=new Intent(getApplicationContext(), SivaKarthikeyan_Movies.class);

                startActivity(i);


            }
        });

        //Vikram
        Vikram=findViewById(R.id.vikram_collections);
        Vikram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("TD", "The Button is pressed");

                Intent i=new Intent(getApplicationContext(), Vikram_Movies.class);

                startActivity(i);


            }
        });
        //Vishal
        Vishal=findViewById(R.id.vishal_collections);
        Vishal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("TD", "The Button is pressed");


                Intent i=new Intent(getApplicationContext(), Vishal_Movies.class);

                startActivity(i);


            }
        });

        //Nayanthara
        Nayanthara=findViewById(R.id.nayanthara_collections);

        // This last block is wired exactly like the others, so its listener is in place before
        // onCreate returns.
        Nayanthara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("TD", "The Button is pressed");
                Intent i=new Intent(getApplicationContext(), Nayanthara_Movies.class);

                startActivity(i);


            }
        });


    }
}
