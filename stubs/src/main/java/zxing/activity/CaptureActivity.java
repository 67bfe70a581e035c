// Stand-in for the zxing capture module (package zxing): the camera scanner is a device this build
// does not drive, so this screen lets the user type or paste the code's text instead. It returns
// RESULT_OK with the text in the extra "result" (what the callers read), or RESULT_CANCELED.
package zxing.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity extends Activity {
    /** Extra of the result Intent that holds the scanned text. */
    public static final String RESULT_KEY = "result";

    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView hint = new TextView(this);
        hint.setText("Scan: type or paste the code's text");
        root.addView(hint);

        input = new EditText(this);
        input.setMinLines(3);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button paste = new Button(this);
        paste.setText(android.R.string.paste);
        paste.setOnClickListener(v -> paste());
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> deliver(input.getText().toString()));
        buttons.addView(paste);
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);
        setContentView(root);
    }

    private void paste() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm == null ? null : cm.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            CharSequence text = clip.getItemAt(0).coerceToText(this);
            if (text != null) {
                input.setText(text);
                input.setSelection(input.length());
            }
        }
    }

    /** Ends the screen with the text as the scan result (empty text is not accepted). */
    private void deliver(String text) {
        String value = text == null ? "" : text.trim();
        if (TextUtils.isEmpty(value)) {
            input.setError("empty");
            return;
        }
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(RESULT_KEY, value);
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        finish();
    }
}
