/*
 * Menu panel with two button groups, difficulty (easy, medium, hard) and reading state (three
 * cross buttons), where the disabled button in each group marks the current choice. A difficulty
 * click calls setDifficulty, which resets the reading group to its first button and writes the
 * choice to static fields and MenuFragment.readingState. It then reports the old and new
 * difficulty to the GridListener. Reading-state clicks report the clicked button's numeric tag
 * instead. The static fields are shared by every instance.
 */
package com.talretra.oldversionlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import model.Difficulty;

import puzzle.GridListener;

import alvolia.ui.MenuFragment;

import talnetia.scanwordos.R;

import java.util.HashMap;
import java.util.Map;

public class DifficultyView extends LinearLayout {

    /**
     * easyIndex is also the value setDifficulty writes to MenuFragment.readingState, so changing
     * it changes that reset value.
     */
    public static int easyIndex = 1;
    public static int mediumIndex = 2;
    public static int hardIndex = 3;

    /**
     * Holds Difficulty.ordinal(), which is zero-based in declaration order, unlike the one-based
     * constants above.
     */
    public static int currentDifficultyIndex;

    private Difficulty difficulty = Difficulty.EASY;

    ///////////////////////////////////////////////////////////////////////////
    // Tables
    ///////////////////////////////////////////////////////////////////////////

    public static Map<Integer, Map<Integer, Integer>> levelTable = new HashMap<Integer, Map<Integer, Integer>>();

    public TextView mediumButton;
    public TextView hardButton;
    public TextView easyButton;

    public TextView crossNoReadButton;
    public TextView crossReadButton;
    public TextView crossFinishButton;

    private GridListener changeListener;

    ///////////////////////////////////////////////////////////////////////////
    // Init
    ///////////////////////////////////////////////////////////////////////////

    public DifficultyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void initViews() {
        inflate(getContext(), R.layout.layout_menu_view_difficulty, this);

        // levelTable is static, so each new instance puts the same ten entries again, replacing
        // the earlier inner maps.
        levelTable.put(1, new HashMap<Integer, Integer>() {{
            put(1, 385);
            put(2, 140);
            put(3, 120);
        }});

        levelTable.put(2, new HashMap<Integer, Integer>() {{
            put(1, 333);
            put(2, 234);
            put(3, 235);
        }});

        levelTable.put(3, new HashMap<Integer, Integer>() {{
            put(1, 40);
            put(2, 30);
            put(3, 30);
        }});

        levelTable.put(4, new HashMap<Integer, Integer>() {{
            put(1, 83);
            put(2, 84);
            put(3, 84);
        }});

        levelTable.put(5, new HashMap<Integer, Integer>() {{
            put(1, 84);
            put(2, 84);
            put(3, 85);
        }});

        levelTable.put(6, new HashMap<Integer, Integer>() {{
            put(1, 200);
            put(2, 200);
            put(3, 200);
        }});

        levelTable.put(7, new HashMap<Integer, Integer>() {{
            put(1, 150);
            put(2, 200);
            put(3, 28);
        }});

        levelTable.put(8, new HashMap<Integer, Integer>() {{
            put(1, 22);
            put(2, 48);
            put(3, 30);
        }});

        levelTable.put(9, new HashMap<Integer, Integer>() {{
            put(1, 40);
            put(2, 45);
            put(3, 15);
        }});

        levelTable.put(10, new HashMap<Integer, Integer>() {{
            put(1, 3);
            put(2, 8);
            put(3, 13);
        }});


        mediumButton = findViewById(R.id.btnMedium);
        hardButton = findViewById(R.id.btnDifficult);
        easyButton = findViewById(R.id.btnEasy);

        crossNoReadButton = findViewById(R.id.btnCrossNoRead);
        crossReadButton = findViewById(R.id.btnCrossRead);
        crossFinishButton = findViewById(R.id.btnCrossFinish);

        crossNoReadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeListener != null) {
                    // The tag's string form must parse as an integer, or Integer.valueOf throws
                    // NumberFormatException. With no listener set, the click changes nothing, not
                    // even the button states.
                    changeListener.onReadingStateChanged(Integer.valueOf(String.valueOf(v.getTag())));
                    // All three are re-enabled and then the clicked one is disabled, so exactly
                    // one button in the group reads as selected.
                    crossNoReadButton.setEnabled(true);
                    crossReadButton.setEnabled(true);
                    crossFinishButton.setEnabled(true);
                    v.setEnabled(false);
                }
            }
        });
        crossReadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeListener != null) {
                    changeListener.onReadingStateChanged(Integer.valueOf(String.valueOf(v.getTag())));
                    crossNoReadButton.setEnabled(true);
                    crossReadButton.setEnabled(true);
                    crossFinishButton.setEnabled(true);
                    v.setEnabled(false);
                }
            }
        });
        crossFinishButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeListener != null) {
                    changeListener.onReadingStateChanged(Integer.valueOf(String.valueOf(v.getTag())));
                    crossNoReadButton.setEnabled(true);
                    crossReadButton.setEnabled(true);
                    crossFinishButton.setEnabled(true);
                    v.setEnabled(false);
                }
            }
        });

        // No difficulty button starts disabled; one is marked only once setDifficulty or
        // setCurrentDifficulty runs.
        mediumButton.setEnabled(true);
        hardButton.setEnabled(true);
        easyButton.setEnabled(true);

        easyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // setDifficulty disables the new button, the next three lines re-enable it with
                // the others, and the last line disables it again, leaving only it disabled.
                // Unlike the reading buttons, this works without a listener.
                setDifficulty(Difficulty.EASY);
                mediumButton.setEnabled(true);
                hardButton.setEnabled(true);
                easyButton.setEnabled(true);
                v.setEnabled(false);
            }
        });

        mediumButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setDifficulty(Difficulty.MEDIUM);
                mediumButton.setEnabled(true);
                hardButton.setEnabled(true);
                easyButton.setEnabled(true);
                v.setEnabled(false);
            }
        });

        hardButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setDifficulty(Difficulty.HARD);
                mediumButton.setEnabled(true);
                hardButton.setEnabled(true);
                easyButton.setEnabled(true);
                v.setEnabled(false);
            }
        });
    }

    public Difficulty getCurrentDifficulty() {
        return difficulty;
    }

    /**
     * Also fires onDifficultyChanged when a listener is set, even if the difficulty equals the
     * current one.
     */
    public void setCurrentDifficulty(Difficulty difficulty) {
        mediumButton.setEnabled(true);
        hardButton.setEnabled(true);
        easyButton.setEnabled(true);
        setDifficulty(difficulty);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Set difficulty
    ///////////////////////////////////////////////////////////////////////////

    public void setDifficulty(Difficulty newDifficulty) {

        // Every difficulty change resets the reading group so its first button is the selected
        // one.
        crossNoReadButton.setEnabled(false);
        crossReadButton.setEnabled(true);
        crossFinishButton.setEnabled(true);

        // The reading state follows the highlight group back to not started (crossNoRead's tag).
        MenuFragment.readingState = easyIndex;

        // Kept for the listener; before the first change it is EASY, the field's initial value.
        Difficulty temp = difficulty;
        difficulty = newDifficulty;

        if (changeListener != null) {
            changeListener.onDifficultyChanged(temp, newDifficulty);
        }

        // Only disables the new choice. The caller must re-enable the others, as the click
        // handlers and setCurrentDifficulty do.
        switch (difficulty) {
            case MEDIUM:
                mediumButton.setEnabled(false);
                break;

            case HARD:
                hardButton.setEnabled(false);
                break;

            case EASY:
                easyButton.setEnabled(false);
                break;
        }

        currentDifficultyIndex = difficulty.ordinal();
    }

    /**
     * The same listener also receives the reading-state callbacks from the cross buttons.
     */
    public void setDifficultyChangeListener(GridListener cl) {
        changeListener = cl;
    }
}
