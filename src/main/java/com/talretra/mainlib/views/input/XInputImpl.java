/*
 * A word-entry panel for a clue-based word puzzle. It builds a custom on-screen keyboard chosen by
 * Settings.currentLength and shows the clue and letter boxes for the selected word. It reports
 * keys, deletions, hints and typed text to one static InputListener. Key presses go through
 * onKeyPressed, which merges the key into the pattern stored by setAnswer or setHintText, so one
 * of those must run before keys are pressed. A listener must also be set before the keyboard or
 * the delete key is used, because those paths call it without a null check.
 */
package com.talretra.mainlib.views.input;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.talretra.xwordlib.views.PreImeEditText;

import util.LetterCounter;

import puzzle.BoardInfo;
import puzzle.GameView;
import puzzle.InputListener;
import puzzle.Level;
import puzzle.Tile;

import talnetia.scanwordos.MainActivity;
import talnetia.scanwordos.R;
import talnetia.scanwordos.com.AutofitTextView;

import prefs.Settings;

import base.App;

public class XInputImpl extends RelativeLayout implements GameView, PreImeEditText.KeyboardDismissListener, ViewSwitcher.ViewFactory {
    /**
     * Static, so every instance shares it; it is written with the panel's height after the first
     * global layout and again after the first posted run.
     */
    public static int keyboardHeight;
    /**
     * Static and shared by all instances, so setInputListener on any instance replaces the
     * listener for every panel.
     */
    public static InputListener inputListener;
    private PreImeEditText inputEditText;
    private TextSwitcher questionSwitcher;
    String currentInput;
    /**
     * Pattern of the word being entered, where "_" marks an unfilled position; setAnswer stores it
     * and onKeyPressed reads it.
     */
    String answer;
    /**
     * Set true by pauseInput and false by resetState and onDismissed; getKeyboardStatus reports
     * it.
     */
    private boolean keyboardOpen = false;
    private TextWatcher textWatcher;
    private AutofitTextView questionTextView;
    private LinearLayout openLetterLayout;
    private ImageButton solutionButton;
    private ImageButton deleteButton;
    private TextSwitcher letterCountSwitcher;
    private TextView answerText;
    ImageView deleteKeyView;
    ImageView hideKeyView;
    ImageButton spaceKeyButton;
    /**
     * Each key passed to onKeyPressed is appended here.
     */
    private String guessedText;

    /**
     * Stored by setLetterCount and read by loadLevel, which appends " (n) " to the clue only when
     * it is above 1.
     */
    int letterCount = 0;

    public XInputImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    // Inserts a horizontally scaled no-break space between every two letters.
    private Spannable scaleLetters(CharSequence text, float scaleX) {
        if (text == null)
            return null;
        // Text shorter than two characters has no gap to fill, so it is returned unchanged,
        // wrapped in a SpannableString if needed.
        if (text.length() < 2)
            return (text instanceof Spannable) ? (Spannable) text : new SpannableString(text);
        // A SpannableStringBuilder passed in is changed in place rather than copied.
        SpannableStringBuilder s =
                (text instanceof SpannableStringBuilder) ? (SpannableStringBuilder) text
                        : new SpannableStringBuilder(text);
        for (int i = text.length() - 1; i >= 1; --i) {
            s.insert(i, "\u00A0");
            s.setSpan(new ScaleXSpan(scaleX), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    private void initViews() {
        // Inflates view_input into this layout, so every findViewById below searches that tree.
        View.inflate(getContext(), R.layout.view_input, this);
        Animation in = AnimationUtils.loadAnimation(getContext(),
                R.anim.switcher_in);
        Animation out = AnimationUtils.loadAnimation(getContext(),
                R.anim.switcher_out);
        FrameLayout keyLayout = (FrameLayout) findViewById(R.id.bodyKeyBoard);
        // An empty click listener still makes the keyboard container clickable, so taps between
        // keys are consumed here.
        keyLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Clears the container so it holds only the one keyboard layout added below.
        keyLayout.removeAllViews();

        // Inflates through MainActivity.instance, so that static field must already be set when
        // this view is built.
        LayoutInflater layoutInflater = (LayoutInflater) MainActivity.instance.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View key = null;
        // Values 0 to 9 each pick a layout, and any other value inflates the same layout as case
        // 6.
        switch (Settings.currentLength){
            case 0:
                key = layoutInflater.inflate(R.layout.custom_keyboard_layout_de, null);
                break;
            case 1:
                key = layoutInflater.inflate(R.layout.custom_keyboard_layout_en, null);
                break;
            case 2:
                key = layoutInflater.inflate(R.layout.custom_keyboard_layout_tr, null);
                break;
            case 3:
                key = layoutInflater.inflate(R.layout.custom_keyboard_layout_it, null);
                break;
            case 4:
                key = layoutInflater.inflate(R.layout.custom_keyboard_layout_fr, null);
                break;
            case 5:
                key = layoutInflater.inflate(R.layout.custom_keyboard_layout_es, null);
                break;
            case 6:
                key = layoutInflater.inflate(R.layout.custom_keyboard_layout_ru, null);
                break;
            case 7:
                key = layoutInflater.inflate(R.layout.custom_keyboard_layout_sv, null);
                break;
            case 8:
                key = layoutInflater.inflate(R.layout.custom_keyboard_layout_pl, null);
                break;
            case 9:
                key = layoutInflater.inflate(R.layout.custom_keyboard_layout_uk, null);
                break;

            default:
                key = layoutInflater.inflate(R.layout.custom_keyboard_layout_ru, null);
        }

        keyLayout.addView(key);

        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        // The listener removes itself after the first pass, so the height is captured once here;
        // the posted runnable below writes the same static field after the view is first run.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                keyboardHeight = XInputImpl.this.getHeight();
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                keyboardHeight = XInputImpl.this.getHeight();
            }
        });


        questionTextView = (AutofitTextView) findViewById(R.id.questionText);
        openLetterLayout = (LinearLayout) findViewById(R.id.bodyKeyOpenLatter);
        spaceKeyButton = (ImageButton) findViewById(R.id.keyboardSpaceButton);
        spaceKeyButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        hideKeyView = (ImageView) findViewById(R.id.keyboardHideButton);
        hideKeyView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onHideClicked(v);
            }
        });
        questionSwitcher = (TextSwitcher) findViewById(R.id.txtQuestion);
        // Both switchers share the same two Animation objects and create their children through
        // makeView.
        questionSwitcher.setInAnimation(in);
        questionSwitcher.setOutAnimation(out);
        questionSwitcher.setFactory(this);
        letterCountSwitcher = (TextSwitcher) findViewById(R.id.txtLetterCount);
        letterCountSwitcher.setInAnimation(in);
        letterCountSwitcher.setOutAnimation(out);
        letterCountSwitcher.setFactory(this);
        answerText = (TextView) findViewById(R.id.txtAnswer);
        deleteKeyView = (ImageView) findViewById(R.id.keyboardDeleteButton);
        deleteKeyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteClicked(v);
            }
        });
        inputEditText = (PreImeEditText) findViewById(R.id.etInput);
        inputEditText.setKeyboardDismissListener(this);

        inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the Done action the uppercased, trimmed text is checked with isValid. A true
                // result consumes the action; any other action, or no listener, returns false.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (inputListener != null) {
                        boolean completed = false;
                        completed = inputListener.isValid(v.getText().toString().toUpperCase().trim());
                        return completed;
                    }
                }
                return false;
            }
        });
        textWatcher = new TextWatcher() {

            // Forwards the whole field, uppercased and trimmed, after each edit; onDismissed
            // detaches this watcher.
            public void afterTextChanged(Editable s) {
                if (inputListener != null) {
                    String input = s.toString().toUpperCase();
                    inputListener.onInput(input.trim());
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        };
        solutionButton = (ImageButton) findViewById(R.id.btnSolution);
        deleteButton = (ImageButton) findViewById(R.id.btnDelete);
        solutionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputListener != null) inputListener.useHint();
            }
        });
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputListener != null)
                    inputListener.onDelete();
            }
        });
        // The view starts hidden with its state reset, and startInput makes it visible.
        hide();
        // Needs the keyboard added above, because it looks up the page_key rows inside that
        // inflated layout.
        setupKeyTouchListeners(null);
    }

    private void prepareShow() {
    }

    @Override
    public void onDismissed(String text) {
        // The dismissed text is passed on as a letter before state is cleared, and dismiss then
        // hides the panel, which resets state again.
        if (inputListener != null) {
            inputListener.onLetter(text);
        }
        keyboardOpen = false;
        inputEditText.removeTextChangedListener(textWatcher);
        dismiss();
    }

    public void fillLetterBoxes(LinearLayout letterBoxesLinearLayout, BoardInfo info, int y,
                                Level level) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Removes the boxes of the previous word before new ones are added.
        letterBoxesLinearLayout.removeAllViews();
        try {
            String clickedAnswer = level.getWord(y);
            // A word not yet saved is "": its boxes are as many as the answer's letters, all empty.
            String answer = clickedAnswer.isEmpty() ? info.getTiles().get(y).getAnswer().replaceAll(".", "_") : clickedAnswer;
            if (clickedAnswer != null) {
                int length = answer.length();
                // One box is inflated per character, and every box except the last gets a right
                // margin from the _3ssp dimension. For "C_T" there are three boxes, only the first
                // two get the margin, and the middle one stays empty.
                for (int i = 0; i < length; i++) {
                    String character = answer.substring(i, i + 1);
                    View entryView = inflater.inflate(
                            R.layout.item_question_letter,
                            null);
                    letterBoxesLinearLayout.addView(entryView);
                    LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams) entryView.getLayoutParams();
                    if (length - 1 != i) {
                        lps.rightMargin = (int) getContext().getResources().getDimension(R.dimen._3ssp);
                    }
                    entryView.setLayoutParams(lps);
                    // Spaces and "_" leave the box's text as inflated, so they show as empty
                    // slots.
                    if (character.equalsIgnoreCase(" ") || character.equalsIgnoreCase("_")) {
                        continue;
                    }
                    TextView letter = (TextView) entryView
                            .findViewById(R.id.letter_text);
                    letter.setText(character);

                }
            }
        } catch (Exception e) {
            Log.d("jl", "jjjjl" + e);
        }

    }

    @Override
    public void startInput() {
        prepareShow();
        // Only shows the panel; state was reset by the earlier hide.
        setVisibility(VISIBLE);
    }

    protected void hide() {
        resetState();
        setVisibility(GONE);
    }


    public boolean getKeyboardStatus() {
        return keyboardOpen;
    }

    @Override
    public void pauseInput() {
        // Marks the keyboard as open and clears the stored input.
        keyboardOpen = true;
        currentInput = "";
    }

    @Override
    public void loadLevel(String question, BoardInfo info, Tile tile, Level level) {
        // The raw clue is shown first, and a clue starting with "fot_" is then replaced by a
        // resource string and shown again.
        questionSwitcher.setText(question);
        // Image questions carry the "fot_" prefix
        if(question.length()>3) {
            if (question.substring(0, 4).equals("fot_")) {
                question = MainActivity.instance.getResources().getString(R.string.res_what_image);
            }
        }
        questionSwitcher.setText(question);
        // Uses the count from the last setLetterCount call, so that must come first. For example,
        // a count of 5 gives "Clue (5) ".
        if (letterCount > 1) {
            questionTextView.setText(question + " (" + String.valueOf(letterCount) + ") ");
        } else
            questionTextView.setText(question);
        // The tile number is the index passed to level.getWord and to info.getTiles().
        fillLetterBoxes(openLetterLayout, info, tile.getNumber(), level);
    }

    public void dismiss() {
        hide();
    }

    public void resetState() {
        keyboardOpen = false;
        currentInput = "";
    }

    public void setupKeyTouchListeners(View keycapOverlay) {
        final TextView helpText = (TextView) findViewById(R.id.key_big_help);

        OnTouchListener key_listener = new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent evt) {

                // The cast means every child of page_key1 and page_key2 must be a Button.
                Button btn = (Button) v;
                final String key = btn.getText().toString().toUpperCase();
                switch (evt.getAction()) {

                    // While a key is held, its uppercased label is shown enlarged in key_big_help.
                    case MotionEvent.ACTION_DOWN:

                        helpText.setVisibility(View.VISIBLE);
                        helpText.setText(key);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        helpText.setVisibility(View.VISIBLE);
                        break;
                    // Release hides the enlarged label, enters the key and sets the key's
                    // background drawable.
                    case MotionEvent.ACTION_UP:
                        helpText.setVisibility(View.GONE);
                        onKeyPressed(key);
                        btn.setBackgroundDrawable(getResources()
                                .getDrawable(R.drawable.btn_keyboard_d));
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        helpText.setVisibility(View.GONE);
                        break;
                }

                // Returning false leaves the event unconsumed, so the button still gets its normal
                // touch handling.
                return false;
            }

        };
        ViewGroup layer1 = (LinearLayout) findViewById(R.id.page_key1);
        ViewGroup layer2 = (LinearLayout) findViewById(R.id.page_key2);
        ViewGroup layer3 = (LinearLayout) findViewById(R.id.page_key3);
        for (int i = 0; i < layer1.getChildCount(); i++) {
            layer1.getChildAt(i).setOnTouchListener(key_listener);
        }
        for (int i = 0; i < layer2.getChildCount(); i++) {
            layer2.getChildAt(i).setOnTouchListener(key_listener);
        }
        for (int i = 0; i < layer3.getChildCount(); i++) {
            // Only children tagged "1" on the third row act as letter keys; every child there
            // needs a tag, or toString throws.
            if (layer3.getChildAt(i).getTag().toString().equals("1"))
                layer3.getChildAt(i).setOnTouchListener(key_listener);
        }

    }

    @Override
    public View makeView() {
        return View.inflate(getContext(), R.layout.view_textswitcher, null);
    }

    /**
     * Puts the key into the first "_" of the current answer, then compares each position with the
     * selection's current word. Positions that match become "_" and the others keep their
     * character. Example: answer "_", current word "_", key "O" gives "O". The current word and the
     * filled string must be at least as long as answer, or charAt throws.
     */
    public void onKeyPressed(String input) {
        // The selected word comes from the global game state and must be at least as long as
        // answer.
        String sol = App.game.selection.getCurrentWord();
        String locals = answer.replaceFirst("_", input).toUpperCase();
        String temps = "";
        // Example: answer "C__", current word "C__", key "A". locals is "CA_"; position 0 matches
        // 'C' and position 2 matches '_', so both become "_". Position 1 keeps "A", giving "_A_".
        for (int i = 0; i < answer.length(); i++) {
            String a = String.valueOf(locals.charAt(i));
            if (a.contains(String.valueOf(sol.charAt(i)))) {
                a = "_";
            }
            temps = temps + a;

        }
        guessedText = guessedText+input;
        // Only letters that differ from the current word reach the listener, in the same positions
        // as the word.
        inputListener.onInput(temps.toUpperCase().trim());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    public void onHideClicked(View v) {
        // Hiding also resets state, so the panel is closed with its input cleared.
        resetState();
        hide();
    }

    public void onDeleteClicked(View v) {
        inputListener.onDelete();
    }

    @Override
    public void stopInput() {
        inputEditText.setText("");
    }

    @Override
    public void setAnswer(String entry) {
        // The gaps between letters are widened by a no-break space stretched to twice its width,
        // while the unspaced entry is kept for onKeyPressed.
        answerText.setText(scaleLetters(entry, 2));
        this.answer = entry;
    }

    @Override
    public void setHintText(String hint) {
        setAnswer(hint);
        // setFilters replaces any earlier filters. The length limit is the number of "_" in the
        // hint, so "C__T" allows at most two characters.
        inputEditText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(LetterCounter.count(hint, "_")), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // An empty chunk is let through (null keeps it as given) so deletions still work.
                // Otherwise only the first character of the inserted chunk, source from start to
                // end, is checked, and the whole chunk is dropped if it is not a letter.
                if (start == end || Character.isLetter(source.charAt(start)))
                    return null;
                return "";
            }
        }});
    }

    @Override
    public void setInputListener(InputListener inputListener) {
        // Assigns the static field through this, so every instance sees the new listener.
        this.inputListener = inputListener;
    }

    @Override
    public void setLetterCount(int letterCount) {
        // Shows the count as "(n)" and keeps it for the clue suffix added by loadLevel.
        letterCountSwitcher.setText(String.format("(%d)", letterCount));
        this.letterCount = letterCount;
    }
}
