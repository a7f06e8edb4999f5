/*
 * Holds six boolean options plus two saved puzzle keys behind ViewState. UserPersister writes it
 * as JSON with only @Expose fields, and ProgressStore reads it back from pref_user. The
 * constructor routes each flag through its setter. equals and hashCode compare only the six flags,
 * so two settings with different puzzle keys are equal.
 */
package app.crossword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import puzzle.ViewState;

/**
 * User settings saved as JSON. Each flag's getter and setter are named after its field; the
 * foreground and background pair is crossed (see setBackground).
 */
public class UserSettings implements ViewState {

    /**
     * Public, static and mutable: calling a setter on this shared instance changes it for every
     * holder. It differs from defaultSettings only in necessary, which is false here.
     */
    public static UserSettings alternateSettings = new UserSettings(true, false, false, true, true, false);


    public static UserSettings defaultSettings = new UserSettings(true, true, false, true, true, false);

    public static final String TAG = UserSettings.class.getSimpleName();

    @SerializedName("afe")
    private @Expose
    boolean autoFillIn;

    @SerializedName("ah")
    private @Expose
    boolean autoHint;

    @SerializedName("ass")
    private @Expose
    boolean autoSaveLevel;

    /**
     * Written by setForeground and read by getBackground; saved as rpi.
     */
    @SerializedName("rpi")
    private @Expose
    WordIndex primaryIndex;

    @SerializedName("nec")
    private @Expose
    boolean necessary;

    @SerializedName("sss")
    private @Expose
    boolean saveSolvedState;

    /**
     * Written by setBackground and read by getForeground; saved as rxi. ProgressStore checks this
     * key's index and length through getForeground.
     */
    @SerializedName("rxi")
    private @Expose
    WordIndex secondaryIndex;

    @SerializedName("shk")
    private @Expose
    boolean shake;

    public UserSettings(boolean autoFillIn, boolean necessary, boolean autoHint, boolean saveSolvedState, boolean autoSaveLevel, boolean shake) {
        setAutoFillIn(autoFillIn);
        setNecessary(necessary);
        setAutoHint(autoHint);
        setSaveSolvedState(saveSolvedState);
        setAutoSaveLevel(autoSaveLevel);
        setShake(shake);
    }

    @Override
    public void setBackground(WordIndex wordIndex) {
        // Example: after setBackground(k), getForeground() returns k, and getBackground() still
        // returns whatever setForeground last stored.
        this.secondaryIndex = wordIndex;
    }

    @Override
    public void setAutoHint(boolean value) {
        this.autoHint = value;
    }

    @Override
    public WordIndex getBackground() {
        return this.primaryIndex;
    }

    @Override
    public boolean isSaveSolvedState() {
        return this.saveSolvedState;
    }

    @Override
    public boolean isAutoSaveLevel() {
        return this.autoSaveLevel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserSettings viewState = (UserSettings) obj;
        return this.autoFillIn == viewState.autoFillIn && this.necessary == viewState.necessary && this.autoHint == viewState.autoHint && this.saveSolvedState == viewState.saveSolvedState && this.shake == viewState.shake && this.autoSaveLevel == viewState.autoSaveLevel;
    }

    @Override
    public boolean isAutoHint() {
        return this.autoHint;
    }

    @Override
    public void setShake(boolean value) {
        this.shake = value;
    }

    @Override
    public void setAutoSaveLevel(boolean value) {
        this.autoSaveLevel = value;
    }

    @Override
    public int hashCode() {
        // Folds the flags with a multiplier of 31 in constructor order, counting each true as 1.
        // For defaultSettings (1,1,0,1,1,0) it steps through 1, 32, 992, 30753, 953344 and
        // 29553664.
        return (((((((((((this.autoFillIn ? 1 : 0) * 31) + (this.necessary ? 1 : 0)) * 31) + (this.autoHint ? 1 : 0)) * 31) + (this.saveSolvedState ? 1 : 0)) * 31) + (this.autoSaveLevel ? 1 : 0)) * 31) + (this.shake ? 1 : 0));
    }

    @Override
    public void setNecessary(boolean value) {
        this.necessary = value;
    }

    @Override
    public WordIndex getForeground() {
        return this.secondaryIndex;
    }

    @Override
    public boolean isAutoFillIn() {
        return this.autoFillIn;
    }

    @Override
    public void setSaveSolvedState(boolean value) {
        this.saveSolvedState = value;
    }

    @Override
    public boolean isNecessary() {
        return this.necessary;
    }

    @Override
    public void setForeground(WordIndex wordIndex) {
        this.primaryIndex = wordIndex;
    }

    @Override
    public void setAutoFillIn(boolean value) {
        this.autoFillIn = value;
    }

    @Override
    public boolean isShake() {
        return this.shake;
    }

    /**
     * Lists the six flags in constructor order and leaves out both puzzle keys.
     */
    public String toString() {
        return String.format("[AFI : %s  NEC : %s  AH : %s  SSS : %s  ASL : %s  SHK : %s]", new Object[]{Boolean.toString(this.autoFillIn), Boolean.toString(this.necessary), Boolean.toString(this.autoHint), Boolean.toString(this.saveSolvedState), Boolean.toString(this.autoSaveLevel), Boolean.toString(this.shake)});
    }
}
