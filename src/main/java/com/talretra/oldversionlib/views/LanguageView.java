/*
 * Wraps a Spinner whose selected position serves as the language index, keeps that index, and
 * forwards each change as old and new index to a ScoreListener.
 */
package com.talretra.oldversionlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import puzzle.ScoreListener;

import talnetia.scanwordos.R;

public class LanguageView extends RelativeLayout implements AdapterView.OnItemSelectedListener {

    private ScoreListener changeListener;
    private Spinner spinner;
    /**
     * Starts at 0, matching the Spinner's first position.
     */
    private int currentLanguage = 0;

    public LanguageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_language, this);

        spinner = findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(this);
    }

    public int getCurrentLanguage() {
        return currentLanguage;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The old value is read before it is overwritten, so the listener gets both the old and
        // new positions.
        int temp = currentLanguage;
        currentLanguage = i;

        if (changeListener != null) {
            changeListener.onLanguageChanged(temp, i);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public void setCurrentLanguage(int i) {
        // Goes through the Spinner, so currentLanguage and the listener update only when
        // onItemSelected runs. Selecting the position already shown does not fire it again.
        spinner.setSelection(i);
    }

    public void setLanguageChangeListener(ScoreListener cl) {
        // With no listener set, selections still update currentLanguage but are not reported.
        changeListener = cl;
    }
}
