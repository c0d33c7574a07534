/*
 * Application subclass that stores itself in a static field when constructed, so getInstance
 * returns the running instance anywhere, and keeps a shared integer index.
 */
package com.jaldato.professional;

import android.app.Application;

import java.util.ArrayList;

public class MyApplication extends Application {

    static String[] MixspaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};

    private int Mixindex;
    /**
     * Null until the platform constructs this application object.
     */
    private static MyApplication mInstense;
    public MyApplication() {
        mInstense = this;
    }

    public int getMixindex() {
        return Mixindex;
    }

    public void setMixindex(int index) {
        this.Mixindex = index;
    }

    private ArrayList<String> MixresQNo = new ArrayList<>();
    private ArrayList<String> MixresMain = new ArrayList<>();
    private ArrayList<String> MixresChoice = new ArrayList<>();
    private ArrayList<String> MixresAnswer = new ArrayList<>();
    private ArrayList<String> MixresImage = new ArrayList<>();

    public static synchronized MyApplication getInstance(){
        return mInstense;
    }
}
