package com.obnetor.framework;

import android.graphics.Color;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.obnetor.s3client.GameTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditBoxDialogTest extends GameTestBase {
    private final List<String> toEngine = new ArrayList<>();

    /** The game view, recording what the edit box hands to the engine. */
    @Before
    public void recordHandOffs() {
        activity.mView = new GameGLSurfaceView(activity) {
            @Override
            public void onEditTextDialogResult(int sid, String text, boolean isCancel) {
                toEngine.add("result " + sid + " " + text + " " + isCancel);
                super.onEditTextDialogResult(sid, text, isCancel);
            }

            @Override
            public void onSoftInputShow(int sid, int height) {
                toEngine.add("keyboard " + sid + " " + height);
                super.onSoftInputShow(sid, height);
            }
        };
    }

    @After
    public void closeDialog() {
        AndroidHelper.doCloseInputDialog();
    }

    private EditText open(int maxLength, int mode, int flag, byte[] okText) {
        AndroidHelper.showEditBoxDialogEx(7, maxLength, "ab".getBytes(), mode, flag, Color.BLACK, 0, 0, 300, 40, okText, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return find(EditText.class);
    }

    private <T extends View> T find(Class<T> type) {
        ViewGroup row = (ViewGroup) ((ViewGroup) AndroidHelper.sDialog.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (type.isInstance(row.getChildAt(i))) {
                return type.cast(row.getChildAt(i));
            }
        }
        return null;
    }

    @Test
    public void typedTextReachesEngineOnOk() throws Exception {
        EditText edit = open(0, 6, 5, "Send".getBytes());
        Button ok = find(Button.class);
        assertEquals("Send", ok.getText().toString());
        assertTrue(toEngine.contains("keyboard 7 0"));
        edit.append("c");
        ok.performClick();
        assertEquals("result 7 abc true", toEngine.get(toEngine.size() - 1));
        assertNull(AndroidHelper.sDialog);
        awaitGLThread();
    }

    @Test
    public void inputModesFlagsAndDefaultOkLabel() {
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                | InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, open(0, 2, 0, null).getInputType());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                open(0, 0, 2, null).getInputType());
        assertEquals(InputType.TYPE_CLASS_NUMBER, open(0, 7, 9, null).getInputType());
        assertEquals("Done", find(Button.class).getText().toString());
        EditBoxDialog dialog = AndroidHelper.sDialog;
        AndroidHelper.closeInputDialog();
        assertFalse(dialog.isShowing());
        assertNull(AndroidHelper.sDialog);
    }

    @Test
    public void maxLengthDropsInsertOrCutsReplacement() {
        EditText edit = open(5, 6, 5, null);
        edit.append("cdefg");
        assertEquals("ab", edit.getText().toString());
        edit.append("cd");
        assertEquals("abcd", edit.getText().toString());
        edit.setText("0123456789");
        assertEquals("01234", edit.getText().toString());
    }

    @Test
    public void emojiIsRejectedOtherPairsKept() {
        EditText edit = open(0, 6, 5, null);
        edit.append("cd");
        edit.append("\uD840\uDC00"); // U+20000, a CJK ideograph outside the BMP
        assertNull(ShadowToast.getTextOfLatestToast());
        edit.append("\uD83D\uDE00"); // U+1F600, an emoji
        assertEquals("abcd\uD840\uDC00", edit.getText().toString());
        assertEquals("Unsupport emoji!", ShadowToast.getTextOfLatestToast());
    }
}
