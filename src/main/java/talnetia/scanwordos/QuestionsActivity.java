/*
 * Screen that lists the current game's clues and lets the player jump to one. onCreate attaches
 * the shared ad view and builds the static positionedCells list. It then fills a QuestionAdapter
 * from App.game's puzzle tiles. The adapter hides tiles whose first clue line is "clear". Each row
 * shows the clue as text or as an asset image, the player's stored letters, and a solved mark when
 * the stored word equals the answer. Tapping a row stores that tile's clue coordinates in
 * App.pendingCell, sets result 1 and finishes.
 */
package talnetia.scanwordos;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import board.BitmapLoader;
import cells.BaseCell;

import puzzle.TextLayer;
import puzzle.Tile;
import puzzle.ViewState;

import app.puzzle.WordJoiner;

import talnetia.scanwordos.rev.MyApp;

import java.util.ArrayList;
import java.util.List;

import base.App;

public class QuestionsActivity extends androidx.appcompat.app.AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Static, so it is shared by every instance; onCreate rebuilds it each time.
     */
    public static List<QuestionCell> positionedCells;
    /**
     * Reset to an empty list on each onCreate.
     */
    public static ArrayList<TextLayer> textLayers;
    private QuestionAdapter adapter   =  null;
    private ListView listView         =   null;
    private String title 			= "";
    private String subtitle 		= "";

    /**
     * Pairs a board cell with its grid position.
     */
    public class QuestionCell {
        /**
         * x is the column and y the row; a cell at getCells()[2][5] gets Point(5, 2).
         */
        public Point position;
        public TextLayer cell;
        public QuestionCell(Point position, TextLayer cell) {
            this.position 	= position;
            this.cell = cell;
        }
    }

    /**
     * Collects every clue cell (BaseCell) on the board with its position; the argument is unused.
     */
    private List<QuestionCell> buildCellList(int sortOrderIndex) {
        List<QuestionCell> cells = new ArrayList<QuestionCell>();
        try {
            int xSize = App.game.getCells().length;
            // The row length comes from the first row, so the grid is treated as rectangular. An
            // empty grid throws here, and the catch returns an empty list.
            int ySize = App.game.getCells()[0].length;
            for (int i = 0; i < xSize; i++) {
                for (int j = 0; j < ySize; j++) {
                    if ( App.game.getCells()[i][j] instanceof BaseCell)
                        cells.add(new QuestionCell(new Point(j, i), App.game.getCells()[i][j]));
                }
            }
        } catch(Exception e) { e.printStackTrace(); }
        return cells;
    }
    // Handle item selection
    private void onQuestionSelected(int tileIndex) {
        // The list position indexes the adapter's questions, which leave out the "clear" entries.
        Tile tile = (Tile) adapter.getItem(tileIndex);

        // Uses the tile's clue coordinates, not its position in the list.
        Point point = new Point(tile.getClueX(), tile.getClueY());
        // Result code 1 tells the caller that App.pendingCell now holds a choice.
        this.setResult(1);

        // pendingCell is set before finish() so that it is ready when the caller resumes.
        App.pendingCell = point;
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v("SkanwordGameActivity", (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ?
                "onCreate ORIENTATION_LANDSCAPE" : "onCreate ORIENTATION_PORTRAIT" ));
        setContentView( R.layout.activity_questions);
        // Places the shared ad view in the menu_but_ads frame; onResume and onDestroy resume and
        // destroy the same manager.
        MyApp.adManager.attach(this, (FrameLayout) findViewById(R.id.menu_but_ads));

        textLayers = new ArrayList<TextLayer>();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        positionedCells = this.buildCellList(3);
        TextView menuTitle = (TextView) findViewById(R.id.text_top_menu);
        ImageView backbutton = (ImageView) findViewById(R.id.btn_top_back);
        backbutton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {

                (QuestionsActivity.this).runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dialog_out);
                        anim.setFillAfter(false);
                        v.setAnimation(anim);
                        Animation.AnimationListener animationListener = new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation arg0) {
                                // finish() is called when the out-animation starts, not when it
                                // ends.
                                finish();
                            }

                            @Override
                            public void onAnimationRepeat(Animation arg0) {
                            }

                            @Override
                            public void onAnimationEnd(Animation arg0) {
                            }
                        };
                        anim.setAnimationListener(animationListener);
                        v.startAnimation(anim);
                    }
                });
            }
        });
        ImageButton settingsbutton = (ImageButton) findViewById(R.id.btn_top_settings);

        settingsbutton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {

            }
        });

        Log.v("QuestionsActivity",""+adapter+"onCreateView questionsActivity "+textLayers);


        listView = (ListView) findViewById(R.id.questions_list_ex);
        listView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks are handled by this anonymous listener, not by the activity's own empty
                // onItemClick.
                onQuestionSelected(position);
            }
        });
        // The adapter lists App.game's questions without the "clear" entries.
        adapter = new QuestionAdapter(this, App.game.getPuzzle().getTiles(),0);

        listView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApp.adManager.destroy();
    }

    /**
     * Not registered on the list, so clicks never reach this method.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    }

    public static class QuestionAdapter extends BaseAdapter implements SectionIndexer {
        private int currentSection = 0;
        private int sectionMode = 0;
        private final Context context;
        private List<Tile> allQuestions;
        private List<Tile> visibleQuestions;
        /**
         * Start row of each section; buildSectionPositions yields only {0}, so the list has a
         * single section.
         */
        private int[] sectionPositions;
        private Character[] sectionLabels;
        private LayoutInflater inflater;

        public QuestionAdapter(Context context, List<Tile> questions, int sortMode) {
            this.context = context;
            inflater = LayoutInflater.from(context);

            // The shown list takes only the entries whose first letter string is not "clear"; the
            // shared list keeps them all, so its positions still index the saved answers.
            List<Tile> itemsList = new ArrayList<Tile>();
            for(int i=0; i<questions.size(); i++) {
                Tile question = questions.get(i);
                // Each tile must have at least one clue line, because index 0 is read for every
                // tile.
                if (!question.getClueLines()[0].equals("clear"))
                    itemsList.add(question);
            }
            // Keeps the caller's list itself, so getView's indexOf searches the game's full tile
            // list, including the "clear" ones.
            this.allQuestions = questions;
            this.visibleQuestions = itemsList;
            currentSection = allQuestions.size()-1;
            sectionMode     = sortMode;

            if (sectionMode==0){
                currentSection-=1;
            }
            this.sectionPositions = buildSectionPositions();
            // Must run after buildSectionPositions, because the labels array is sized from
            // sectionPositions.
            this.sectionLabels = buildSectionLabels();
        }

        /**
         * Builds an int array from a list holding only row 0, so the result is {0}.
         */
        private int[] buildSectionPositions() {
            List<Integer> sectionRows = new ArrayList<Integer>();
            sectionRows.add(new Integer(0));

            int[] sectionPositions = new int[sectionRows.size()];
            for(int i = 0; i < sectionRows.size(); i++) {
                Integer row = sectionRows.get(i);
                sectionPositions[i] = row.intValue();
            }
            return sectionPositions;
        }

        private Character[] buildSectionLabels() {
            Character[] sectionLabels = new Character[sectionPositions.length];
            for(int i = 0; i < sectionPositions.length; i++) {
            }
            return sectionLabels;
        }

        @Override
        public int getCount() {
            return visibleQuestions.size();
        }



        @Override
        public Object getItem(int row) {
            return visibleQuestions.get(row);
        }

        @Override
        public long getItemId(int row) {
            // The id is the row position in the visible list.
            return (long) row;
        }

        @Override
        public int getPositionForSection(int section) {
            // Clamps the requested section into range; for example, section 5 with the single
            // section {0} returns row 0.
            if(sectionPositions.length == 0) return 0;
            if(section >= sectionPositions.length) {
                section = sectionPositions.length - 1;
            }
            else if(section < 0) {
                section = 0;
            }
            return sectionPositions[section];
        }

        @Override
        public int getSectionForPosition(int position) {
            // Returns the last section whose start row is at or before the position. With {0}, any
            // position of 0 or more gives 0, and a negative position returns -1.
            for(int i = 0; i < sectionPositions.length; i++) {
                if(position < sectionPositions[i])
                    return i - 1;
            }
            return sectionPositions.length - 1;
        }

        @Override
        public Object[] getSections() {
            return sectionLabels;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Tile question 			= visibleQuestions.get(position);
            // The answer is found by the question's place in the full list, where "clear" entries
            // keep their answers.
            String[] letters		= question.getClueLines();
            String labels		= question.getAnswer();
            // If the same tile appears twice, indexOf finds the first copy and both rows show its
            // word.
            String answeredLetters		= (String) App.game.getAnswerState().getWords().get(allQuestions.indexOf(question));

            // Each call inflates a fresh row; convertView is not reused.
            View itemLayout 		= inflater.inflate(R.layout.item_question_row, parent, false);
            TextView emptySpaceView = (TextView) itemLayout.findViewById(R.id.empty_text);
            TextView letterLabel 	= (TextView) itemLayout.findViewById(R.id.question_text);
            ImageView letterImage 	= (ImageView) itemLayout.findViewById(R.id.question_image);

            LinearLayout lettersSLO 	= (LinearLayout) itemLayout.findViewById(R.id.letters);
            LinearLayout tv_label = (LinearLayout) itemLayout.findViewById(R.id.item_questtext);
            ImageView verifyblock = (ImageView) itemLayout.findViewById(R.id.comlite_item);
            // Odd rows use the midover color and even rows use white.
            if(position % 2 == 1) {
                itemLayout.setBackgroundColor(context.getResources().getColor(R.color.days_midover_color));
            }
            else {
                itemLayout.setBackgroundColor(context.getResources().getColor(R.color.color_white)); }
            emptySpaceView.setVisibility(View.GONE);
            tv_label.setVisibility(View.VISIBLE);

            // WordJoiner turns the clue lines into the displayed text.
            letterLabel.setText( new WordJoiner(letters).toString());

            // Latin "I" becomes Cyrillic "І" (U+0406) in both strings, so a word typed with either
            // letter still matches the answer.
            answeredLetters=answeredLetters.replace("I","\u0406");
            labels=labels.replace("I","\u0406");
            // A row is solved only when the stored word equals the answer and is non-empty; for
            // example, answer "КОТ" with stored "КОТ" gets green strike-through text and the check
            // mark, while "К_Т" does not.
            if (labels.equals(answeredLetters) && answeredLetters.length()>0){

                letterLabel.setTextColor(context.getResources().getColor(R.color.green));
                letterLabel.setPaintFlags(letterLabel.getPaintFlags() |Paint.STRIKE_THRU_TEXT_FLAG);
                verifyblock.setVisibility(View.VISIBLE);
            } else {
                // Copies the plain paint flags of emptySpaceView, which removes any strike-through
                // left from a solved state.
                letterLabel.setPaintFlags(emptySpaceView.getPaintFlags());
                verifyblock.setVisibility(View.GONE);
            }


            letterImage.setVisibility(View.GONE);
            // Clues whose first line starts with "fot_" are images. The asset path uses the
            // foreground length+1, direction+1, the index unchanged, and the part after the first
            // underscore. For example, length 5, direction 0, index 12 and clue "fot_3" give
            // "data/fot/fot_6_1_12_3.jpg".
            if ( letters[0].length()>3 && letters[0].substring(0,4).equals("fot_")) {

                // The path comes from the game's current foreground settings, not from the tile.
                ViewState inv = App.game.getSettings();

                String L = String.valueOf(inv.getForeground().getLength()+1);
                String Dir = String.valueOf(inv.getForeground().getDirection()+1);
                String Idx = String.valueOf(inv.getForeground().getIndex());

                letterImage.setImageBitmap(( BitmapLoader.loadFromAssets(MainActivity.instance, "data/fot/fot_"+L+"_"+Dir+"_"+Idx+"_" + letters[0].split("_")[1] +".jpg")));
                letterImage.setVisibility(View.VISIBLE);
                letterLabel.setVisibility(View.GONE);

            } else {
                letterLabel.setVisibility(View.VISIBLE);
                letterImage.setVisibility(View.GONE);
            }

            LayoutInflater inflater = LayoutInflater.from(context);


            // Clears letter boxes from the inflated layout before adding one box per character.
            lettersSLO.removeAllViewsInLayout();

              // Re-reads the stored word before the "I" replacement, so the boxes show the letters
              // as stored. An empty word produces no boxes.
              String  letters1 = (String) App.game.getAnswerState().getWords().get(allQuestions.indexOf(question));

            for (int i=0;i<letters1.length();i++) {
                String letter=""+letters1.charAt(i);

                View vi=inflater.inflate(R.layout.item_question_letter, null);

                lettersSLO.addView(vi);
                // The view was inflated without a parent, so it gets LinearLayout params only when
                // addView supplies defaults; that is why addView comes before this cast.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vi.getLayoutParams();

                // The margin is in raw pixels, not dp.
                params.rightMargin = 10;
                vi.setLayoutParams(params);


                // Solved rows use the unguessed-cell drawable, and other rows start with the
                // guessed-cell drawable.
                if (labels.equals(answeredLetters) && answeredLetters.length() > 0) {
                    View tv = vi.findViewById(R.id.letter_view);
                    tv.setBackgroundResource(R.drawable.keyword_simple_letter_unguessed_cell);

                } else {
                    View tv = vi.findViewById(R.id.letter_view);
                    tv.setBackgroundResource(R.drawable.simple_letter_guessed_cell);
                }

// Placeholders "_" keep the background chosen above, and any real letter sets the text and
// switches to the unguessed-cell drawable. For an unsolved "К_Т", only the middle box keeps the
// guessed-cell drawable.
if (letter.equalsIgnoreCase("_") || letter.equalsIgnoreCase("") ) {
}else { // создаем букву позиции
    ((TextView) vi.findViewById(R.id.letter_text)).setText(letter);
    View tv = vi.findViewById(R.id.letter_view);
    tv.setBackgroundResource(R.drawable.keyword_simple_letter_unguessed_cell);
}

        }
            return itemLayout;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the shared ad manager attached in onCreate.
        MyApp.adManager.resume();
    }
}
