/*
 * Shows a fullscreen, dimmed dialog with one text field and a confirm button, and reports the
 * typed text for an input id through AndroidHelper.setEditTextDialogResult. onCreate builds the
 * layout, maps the integer mode, flag and return-type codes to Android input types and IME
 * actions, attaches the text watchers and shows the keyboard after a short delay. A global layout
 * listener compares the visible frame with the screen height to track the keyboard height, moves
 * the field and button to sit above it, and finishes input when a keyboard it had measured goes
 * away. completeInput reports the text, hides the keyboard, dismisses the dialog and unregisters
 * that listener, so it must run last.
 */
package com.obnetor.framework;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class EditBoxDialog extends Dialog {

    private final String mMessage;

    /**
     * The inputMode passed to the constructor picks one of these cases in onCreate; any other
     * value leaves mInputModeContraints at 0.
     */
    private final int kEditBoxInputModeAny = 0;
    private final int kEditBoxInputModeEmailAddr = 1;
    private final int kEditBoxInputModeNumeric = 2;
    private final int kEditBoxInputModePhoneNumber = 3;
    private final int kEditBoxInputModeUrl = 4;
    private final int kEditBoxInputModeDecimal = 5;
    private final int kEditBoxInputModeSingleLine = 6;
    private final int kEditBoxInputModeUnsignedNumeric = 7;

    /**
     * Code 0 selects the password case, so an inputFlag of 0 gives a password field; values
     * outside 0 to 4 add no flag bits.
     */
    private final int kEditBoxInputFlagPassword = 0;
    private final int kEditBoxInputFlagSensitive = 1;
    private final int kEditBoxInputFlagInitialCapsWord = 2;
    private final int kEditBoxInputFlagInitialCapsSentence = 3;
    private final int kEditBoxInputFlagInitialCapsAllCharacters = 4;

    /**
     * Each code selects the IME action ORed onto the existing IME options; unknown codes fall back
     * to IME_ACTION_NONE like code 0.
     */
    private final int kKeyboardReturnTypeDefault = 0;
    private final int kKeyboardReturnTypeDone = 1;
    private final int kKeyboardReturnTypeSend = 2;
    private final int kKeyboardReturnTypeSearch = 3;
    private final int kKeyboardReturnTypeGo = 4;

    private final int mInputMode;
    private final int mInputFlag;
    private final int mReturnType;
    private final int mMaxLength;
    private final int mInputId;
    /**
     * Final and true, so onCreate always attaches the emoji watcher.
     */
    private final Boolean mFilterEmotes = true;
    private final String mOkStr;
    private final String mCancelStr;
    private int mColor;

    private EditText mInputEditText;
    private Button mOkButton;
    /**
     * Only mY is read: it sets the first vertical position of field and button before the layout
     * listener moves them.
     */
    private int mX, mY, mW ,mH;
    private int mInputModeContraints;
    private int mInputFlagConstraints;
    private boolean mIsMultiline;
    /**
     * Screen height stored on each layout pass and used by updateEditPos as the bottom edge.
     */
    private int mWindowHeight = 0;
    /**
     * Screen height minus visible frame height while the keyboard is up, 0 when it is hidden; the
     * listener and updateEditPos both read it.
     */
    private int mSoftKeyboardHeight = 0;
    /**
     * Last max height given to the field, kept so setMaxHeight is only called when the value
     * changes.
     */
    private int mInputHeight = 0;

    public EditBoxDialog(Context ctx, String inputMessage, int inputMode, int inputFlag, int returnType, int maxLength, int id, int color, int x, int y, int w, int h, String okStr, String cancelStr) {
        // The translucent fullscreen theme makes the dialog cover the whole screen; onCreate then
        // sets the dim background.
        super(ctx, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        mMessage = inputMessage;
        mInputMode = inputMode;
        mInputFlag = inputFlag;
        mReturnType = returnType;
        mMaxLength = maxLength;
        mInputId = id;
        mColor = color;
        mX = x;
        mY = y;
        mW = w;
        mH = h;
        mOkStr = okStr;
        mCancelStr = cancelStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ARGB 0x80000000 is black at about half opacity, dimming what lies behind the dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x80000000));

        LinearLayout dialogLayout = new LinearLayout(getContext());
        dialogLayout.setOrientation(LinearLayout.HORIZONTAL);
        final View dialogView = getWindow().getDecorView();
        // Registered on the decor view so it runs on every layout pass, including the resize when
        // the keyboard opens or closes; completeInput removes it.
        dialogView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        LinearLayout.LayoutParams dialogLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Edit text
        mInputEditText = new EditText(getContext());
        mInputEditText.setBackgroundResource(RR.drawable_bg_edittext(getContext()));

        Typeface typeface = AndroidHelper.getTypeface();
        mInputEditText.setTypeface(typeface);
        // Weight 1 lets the field take the horizontal space the button leaves; at density 2.0 the
        // 10 dp side margins become 20 px.
        LinearLayout.LayoutParams inputLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        inputLp.leftMargin = inputLp.rightMargin = convertDipsToPixels(10f);
        inputLp.topMargin = convertDipsToPixels(25f);
        dialogLayout.addView(mInputEditText, inputLp);
        mInputEditText.setY(mY);

        // Ok button
        mOkButton = new Button(getContext());
        mOkButton.setTypeface(typeface);
        if (!mOkStr.isEmpty()) {
            mOkButton.setText(mOkStr);
        } else {
            mOkButton.setText(RR.string_complete(getContext()));
        }
        mOkButton.setBackgroundResource(RR.drawable_button_blue(getContext()));
        mOkButton.setTextColor(Color.WHITE);
        mOkButton.setMinWidth(convertDipsToPixels(60f));
        mOkButton.setY(mY);
        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                completeInput(true);
            }
        });
        LinearLayout.LayoutParams buttonLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonLp.rightMargin = convertDipsToPixels(10f);
        buttonLp.topMargin = convertDipsToPixels(25f);
        dialogLayout.addView(mOkButton, buttonLp);
        setContentView(dialogLayout, dialogLp);

        // From API 28 the fullscreen UI flags plus short-edges cutout mode let the window draw
        // into a display cutout; older versions only get FLAG_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        mInputEditText.setText(mMessage);
        mInputEditText.setTextColor(mColor);
        // NO_EXTRACT_UI keeps the IME from replacing the field with its own fullscreen editor; the
        // options are read back so the return action is ORed on top of this flag.
        mInputEditText.setImeOptions(mInputEditText.getImeOptions() | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        int imeOptions = mInputEditText.getImeOptions();
        switch(mInputMode) {
            case kEditBoxInputModeAny:
                // Only mode Any is multi-line, which is also the mode where the editor action
                // listener inserts a newline instead of finishing.
                mInputModeContraints = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                break;
            case kEditBoxInputModeEmailAddr:
                mInputModeContraints = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                break;
            case kEditBoxInputModeNumeric:
                mInputModeContraints = InputType.TYPE_CLASS_NUMBER
                        | InputType.TYPE_NUMBER_FLAG_SIGNED;
                break;
            case kEditBoxInputModePhoneNumber:
                mInputModeContraints = InputType.TYPE_CLASS_PHONE;
                break;
            case kEditBoxInputModeUrl:
                mInputModeContraints = InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_URI;
                break;
            case kEditBoxInputModeDecimal:
                mInputModeContraints = InputType.TYPE_CLASS_NUMBER
                        | InputType.TYPE_NUMBER_FLAG_DECIMAL
                        | InputType.TYPE_NUMBER_FLAG_SIGNED;

                break;
            case kEditBoxInputModeSingleLine:
                mInputModeContraints = InputType.TYPE_CLASS_TEXT;
                break;
            case kEditBoxInputModeUnsignedNumeric:
                mInputModeContraints = InputType.TYPE_CLASS_NUMBER;
                break;
            default:
                break;
        }
        if (mIsMultiline) {
            mInputModeContraints |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }

        switch(mInputFlag) {
            case kEditBoxInputFlagPassword:
                mInputFlagConstraints = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                break;
            case kEditBoxInputFlagSensitive:
                mInputFlagConstraints = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
                break;
            case kEditBoxInputFlagInitialCapsWord:
                mInputFlagConstraints = InputType.TYPE_TEXT_FLAG_CAP_WORDS;
                break;
            case kEditBoxInputFlagInitialCapsSentence:
                mInputFlagConstraints = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
                break;
            case kEditBoxInputFlagInitialCapsAllCharacters:
                mInputFlagConstraints = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
                break;
            default:
                break;
        }
        // Mode and flag bits are simply ORed, so any class bits in both values combine.
        mInputEditText.setInputType(mInputModeContraints | mInputFlagConstraints);

        switch(mReturnType) {
            case kKeyboardReturnTypeDefault:
                mInputEditText.setImeOptions(imeOptions | EditorInfo.IME_ACTION_NONE);
                break;
            case kKeyboardReturnTypeDone:
                mInputEditText.setImeOptions(imeOptions | EditorInfo.IME_ACTION_DONE);
                break;
            case kKeyboardReturnTypeSend:
                mInputEditText.setImeOptions(imeOptions | EditorInfo.IME_ACTION_SEND);
                break;
            case kKeyboardReturnTypeSearch:
                mInputEditText.setImeOptions(imeOptions | EditorInfo.IME_ACTION_SEARCH);
                break;
            case kKeyboardReturnTypeGo:
                mInputEditText.setImeOptions(imeOptions | EditorInfo.IME_ACTION_GO);
                break;
            default:
                mInputEditText.setImeOptions(imeOptions | EditorInfo.IME_ACTION_NONE);
                break;
        }

        // Text watcher
        if (mFilterEmotes) {
            // Both watchers call updateButtonPos after each change, keeping the button aligned
            // while the field grows or shrinks.
            mInputEditText.addTextChangedListener(mEmoteTextWatcher);
        }

        if (mMaxLength > 0) {
            mInputEditText.addTextChangedListener(mTextWatcher);
        }

        // Show keyboard
        mInputEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                mInputEditText.setFocusableInTouchMode(true);
                mInputEditText.requestFocus();
                mInputEditText.setSelection(mInputEditText.length());
                openKeyboard();
            }
        }, 200);

        mInputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter from a hardware key arrives as IME_NULL with a KeyEvent; only the key-down
                // is handled, so one press inserts one newline, and returning false leaves the
                // key-up to default handling.
                if (actionId == EditorInfo.IME_NULL && (event == null || event.getAction() != KeyEvent.ACTION_DOWN)) {
                    return false;
                }

                if (mInputMode == kEditBoxInputModeAny) {
                    EditText editText = mInputEditText;
                    int p = editText.getSelectionStart();
                    Editable et = editText.getEditableText();
                    // Computed before the insert: it records whether the cursor was at the very
                    // end.
                    boolean toBottom = (p == editText.getText().length()) ? true:false;
                    if (p >= 0 && p <= et.length()) {
                        et.insert(p, "\n");
                        if (toBottom) {
                            // When typing at the end, scrolls down in 10 px steps until the field
                            // can't scroll further, keeping the new line in view.
                            while (editText.canScrollVertically(1)) {
                                editText.scrollBy(0, 10);
                            }
                        }
                    }

                } else {
                    completeInput(true);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent aEvent) {
        // Touches that reach the dialog outside its views finish input; false is only passed on to
        // the result call, since completeInput hides the keyboard anyway.
        completeInput(false);
        return true;
    }

    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.getWindowVisibleDisplayFrame(rect);
            final int visibleHeight = rect.height();
            final int visibleWidth = rect.width();
            final int screenHeight = AndroidHelper.getScreenHeight();
            mWindowHeight = screenHeight;
            boolean closeKeyboard = false;
            int newHeight = 0;
            // Equal heights mean no keyboard; closeKeyboard is set only if a keyboard height had
            // been recorded, so the first layout before the keyboard appears does not end input.
            if (mWindowHeight == visibleHeight) {
                // Close keyboard
                closeKeyboard = mSoftKeyboardHeight > 0;
                mSoftKeyboardHeight = 0;
                if (mInputMode == kEditBoxInputModeAny) {
                    // With the keyboard hidden, a mode Any field is capped at 100 dp; in other
                    // modes newHeight stays 0.
                    newHeight = convertDipsToPixels(100f);
                }
            } else {
                // Example: screen 2000 px and visible frame 1200 px give a keyboard height of 800
                // px.
                mSoftKeyboardHeight = screenHeight - visibleHeight;
                // Screen height is compared with the visible width: in portrait the field starts
                // 10 dp from the left, otherwise it is offset by the status bar height.
                if (screenHeight > visibleWidth) {
                    mInputEditText.setLeft(convertDipsToPixels(10f));
                } else {
                    mInputEditText.setLeft(AndroidHelper.getStatusBarHeight());
                }
                if (mInputMode == kEditBoxInputModeAny) {
                    newHeight = visibleHeight;
                }
            }

            // setMaxHeight requests a new layout, which runs this listener again; the comparison
            // keeps that from repeating when the height is unchanged.
            if (mInputHeight != newHeight) {
                mInputEditText.setMaxHeight(newHeight);
                mInputHeight = newHeight;
            }

            updateEditPos();

            // Done after the positions are updated, since completeInput dismisses the dialog and
            // removes this listener.
            if (closeKeyboard) {
                completeInput(false);
            }
        }
    };

    private void completeInput(boolean closeKeyboard) {
        // The text is reported before the dialog is dismissed, together with the caller's
        // closeKeyboard flag.
        AndroidHelper.setEditTextDialogResult(mInputId, mInputEditText.getText().toString(), closeKeyboard);

        closeKeyboard();
        dismiss();
        final View decorView = getWindow().getDecorView();
        // After removal no further layout pass can reach the listener, which could otherwise call
        // completeInput again on a dismissed dialog.
        decorView.getViewTreeObserver().removeGlobalOnLayoutListener(mGlobalLayoutListener);
    }

    private int convertDipsToPixels(float dips) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Example: 25 dp at density 2.625 is 65.625, rounded to 66 px.
        return Math.round(dips * scale);
    }

    private TextWatcher mEmoteTextWatcher = new android.text.TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // A snapshot of the whole text before each change, used to undo an emoji insertion.
            beforeChangeStr = s.toString();
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text;
            // Only changes that insert exactly two chars are checked, such as one surrogate pair;
            // any other count passes unchecked.
            if (count == 2) {
                text = s.toString().substring(start, start + 2);
            } else {
                return;
            }
            if (!EmojiFilter.containsEmoji(text)) {
                return;
            }

            // The watcher is removed while setText restores the snapshot so the restore doesn't
            // re-enter this method, and added back afterwards; the cursor is then moved to the
            // end.
            mInputEditText.removeTextChangedListener(mEmoteTextWatcher);
            mInputEditText.setText(beforeChangeStr);
            mInputEditText.invalidate();
            if (mInputEditText.getText().length() > 1) {
                Selection.setSelection(mInputEditText.getText(), mInputEditText.getText().length());
            }
            mInputEditText.addTextChangedListener(mEmoteTextWatcher);
            int strRes = RR.string_unsupport_emoji(getContext());
            // A resource id of 0 means no such string was found, so a fixed message is shown
            // instead.
            if (strRes != 0) {
                Toast.makeText(getContext(), strRes, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getContext(), "Unsupport emoji!", Toast.LENGTH_LONG).show();
            }
        }

        public void afterTextChanged(Editable s) {
            updateButtonPos();
        }

        private String beforeChangeStr = "";
    };

    private TextWatcher mTextWatcher = new android.text.TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                // Start 0 keeps only the first mMaxLength chars; otherwise the whole insertion is
                // cut out, e.g. max 5, "abcd" with "xyz" pasted at 2 gives "abxyzcd", start 2,
                // count 3, and the result is "ab" + "cd" = "abcd".
                if (s.length() > mMaxLength) {
                    mInputEditText.removeTextChangedListener(mTextWatcher);
                    CharSequence st;
                    if (start == 0) {
                        st = s.subSequence(0, mMaxLength);
                    } else {
                        st = s.subSequence(0, start).toString()
                                + s.subSequence(count + start, s.length());
                    }
                    // The watcher is detached during setText so the rewrite doesn't trigger this
                    // check again, then the cursor goes back to start.
                    mInputEditText.setText(st);
                    mInputEditText.setSelection(start);
                    mInputEditText.addTextChangedListener(mTextWatcher);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        public void afterTextChanged(Editable s) {
            updateButtonPos();
        }
    };

    private void updateEditPos() {
        float newY;
        // Differences of 100 px or less count as no keyboard; otherwise the field's bottom rests
        // on the keyboard, e.g. window 2000, keyboard 800, field 150 gives y = 1050.
        if (mSoftKeyboardHeight > 100) {
            newY = mWindowHeight - mSoftKeyboardHeight - mInputEditText.getHeight();
        } else {
            newY = 5f;
        }
        mInputEditText.setY(newY);
        updateButtonPos();
        // Sends the current keyboard height with the input id on every layout pass, 0 when hidden.
        AndroidHelper.onSoftInputShow(mInputId, mSoftKeyboardHeight);
    }

    private void updateButtonPos() {
        // Aligns the button's bottom with the field's: field y 1050, height 150 and button height
        // 120 give 1080; moves of 1 px or less are skipped.
        float newY = mInputEditText.getY() + mInputEditText.getHeight() - mOkButton.getHeight();
        float diff = newY - mOkButton.getY();
        if (diff < -1 || diff > 1) {
            mOkButton.setY(newY);
        }
    }

    private void openKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 request a plain show, and any exception is printed so opening the dialog
            // continues.
            imm.showSoftInput(mInputEditText, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mInputEditText.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared so a later layout pass records no keyboard and does not treat the hide as a
        // close that completes input again.
        mSoftKeyboardHeight = 0;
    }
}
