/*
 * Saves the favourites list as one JSON string under a single key in the default
 * SharedPreferences, and reads it back. Each write replaces the whole stored list.
 */
package com.sylalor.babynames;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SharedPrefConfig {

    private static final String LIST_KEY="list_key";

    public static void writeListInPref(Context context, ArrayList<Model> list){
        Gson gson=new Gson();
        String jsonString = gson.toJson(list);

        SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putString(LIST_KEY,jsonString);
        // Prints the full JSON to standard output on every write.
        System.out.println(jsonString);
        // apply updates the in-memory preferences at once and writes to disk in the background. A
        // read straight after therefore sees the new list.
        editor.apply();
    }

    public static ArrayList<Model> readListFromPref(Context context){
        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(context);

        // Defaults to an empty string, on which Gson returns null. This is why every caller checks
        // for null.
        String jsonString = sharedPreferences.getString(LIST_KEY,"");
        Gson gson=new Gson();
        // The TypeToken keeps the element type, so Gson builds Model objects rather than generic
        // maps.
        Type model = new TypeToken<ArrayList<Model>>(){}.getType();
        return gson.fromJson(jsonString,model);


    }
}
