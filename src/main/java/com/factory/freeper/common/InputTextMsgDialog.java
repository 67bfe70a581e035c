/*
 * Bottom-sheet dialog for writing a short message, with an emoji panel. Typing passes through an
 * emoji-rejecting filter and a watcher that rolls back any change beyond five lines or maxNumber
 * weighted units, where ASCII counts half. The confirm button and the keyboard send or enter
 * action both check length and emptiness, then call OnTextSendListener and dismiss, so
 * setOnTextSendListener must come first. show(String) prefills a prefix that one backspace at its
 * end removes whole.
 */
package com.factory.freeper.common;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.factory.framework.AppFrameWork;
import com.factory.freeper.R;
import com.factory.freeper.im.view.CommonInputPanel;
import com.factory.mmutil.StringUtils;
import com.factory.mmutil.toast.Toaster;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputTextMsgDialog extends BottomSheetDialog {

    /**
     * The activity serves toasts, the input method service and the emoji panel.
     */
    private final Activity mContext;
    private OnTextSendListener mOnTextSendListener;
    private ImageView confirmBtn;
    private EditText messageTextView;
    private TextView titleView;

    private InputMethodManager imm;
    private CommonInputPanel inputPanel;
    private View spaceKeyboard;
    private ImageView ivEmoji;

    /**
     * A chunk that matches the pattern from the string resource is dropped whole: returning ""
     * rejects the insert, null accepts it. The pattern is compiled from the current activity when
     * the dialog is built.
     */
    InputFilter emojiFilter = new InputFilter() {
        final Pattern netEmoji = Pattern.compile(AppFrameWork.getCurrentActivity().getString(R.string.community_detail_comment_query_emj), Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = netEmoji.matcher(source);
            if (emojiMatcher.find()) {
                Toast.makeText(messageTextView.getContext(), AppFrameWork.getCurrentActivity().getString(R.string.community_detail_comment_not_emj), Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };
    /**
     * Limit in weighted units from calculateLength, not in characters.
     */
    private int maxNumber = 200;
    /**
     * Prefix set by show(String) or showNormal; the delete-key listener removes it as one unit.
     */
    private String mLeftText = "";
    private boolean mShowSend = false;
    private boolean allowEmpty = false;
    /**
     * The over-length toast appears at most once per dialog instance.
     */
    private boolean warnNeverShowed = true;

    public InputTextMsgDialog(Activity context) {
        super(context, com.factory.framework.R.style.BottomSheetDialogBg);
        this.mContext = context;
        // init must run after mContext is set, because it reads the input method service from it.
        init();
    }

    public InputTextMsgDialog(Activity context, int theme) {
        super(context, theme);
        this.mContext = context;
        init();

    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    public void setMaxNumber(int max) {
        maxNumber = max;
    }

    public void setHint(String hint) {
        messageTextView.setHint(hint);
    }

    /**
     * An empty title hides the view, but a later non-empty title does not make it visible again.
     */
    public void setTitle(String title) {
        if (StringUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        }
        titleView.setText(title);
    }

    public void setActionDone() {
        messageTextView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        messageTextView.setSingleLine(true);

    }

    /**
     * Chars 1 to 126 weigh 0.5 and all others, including 0 and 127, weigh 1, rounded half up:
     * "abc" is 1.5, so 2; "ab" plus two CJK chars is 3.
     */
    private long calculateLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }        // 半角字符按0.5计算，所以这里四舍五入
        return Math.round(len);
    }

    /**
     * Returns the shortest prefix whose weight reaches maxNumber, or the whole text. With
     * maxNumber 2, "abcde" gives "a" (1), "ab" (1), then "abc" (2), so "abc" is returned. The loop
     * stops before the last char, so only a shorter prefix can be returned.
     */
    private String clipFromInput(String text) {
        StringBuilder sb = new StringBuilder(text);
        int count = 0;
        for (int i = 0; i < sb.length() - 1; i++) {
            count++;
            String substring = sb.substring(0, count);
            if (calculateLength(substring) >= maxNumber) {
                return substring;
            }
        }
        return text;
    }

    private void init() {

        setContentView(R.layout.dialog_input_text_msg);
        messageTextView = findViewById(R.id.et_input_message);
        titleView = findViewById(R.id.title);
        // Without the input view the rest of setup is skipped, including the listeners and
        // confirmBtn.
        if (messageTextView == null) {
            return;
        }

        inputPanel = (CommonInputPanel) findViewById(R.id.inputPanel);
        spaceKeyboard = findViewById(R.id.spaceKeyboard);
        ivEmoji = (ImageView) findViewById(R.id.ivEmoji);


        messageTextView.setImeOptions(EditorInfo.IME_ACTION_SEND);
        messageTextView.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        messageTextView.setSingleLine(false);
        // setFilters replaces any filters already on the view with just the emoji filter.
        messageTextView.setFilters(new InputFilter[]{emojiFilter});
        messageTextView.setSelection(messageTextView.getText().length());
        messageTextView.addTextChangedListener(new TextWatcher() {
            private int lastSpecialRequestsCursorPosition = 0;
            private String specialRequests = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Cursor position before the edit, used to put the cursor back after a rollback.
                lastSpecialRequestsCursorPosition = messageTextView.getSelectionStart();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener is removed so the setText below does not re-enter this callback.
                messageTextView.removeTextChangedListener(this);

                String text = messageTextView.getText().toString().trim();
                // An accepted change becomes the new snapshot that a later rollback restores.
                if (messageTextView.getLineCount() <= 5 && calculateLength(text) <= maxNumber) {
                    specialRequests = messageTextView.getText().toString();
                    if (specialRequests.endsWith("@")) {
                        Toaster.show("at 。。。");
                    }
                } else {
                    // Too many lines restores the last accepted text; too long clips the trimmed
                    // text. The cursor keeps its distance from the end: snapshot length 10 with
                    // cursor 4 leaves 6 chars after it, so new length 10 puts it at 4, clamped to
                    // 0 and the length.
                    messageTextView.setText(messageTextView.getLineCount() > 5 ? specialRequests : clipFromInput(text));
                    int newCursorPosition = messageTextView.getText().toString().length() - (specialRequests.length() - lastSpecialRequestsCursorPosition);
                    if (newCursorPosition >= messageTextView.getText().toString().length()) {
                        newCursorPosition = messageTextView.getText().toString().length();
                    }
                    messageTextView.setSelection(Math.max(0, newCursorPosition));
                    // Toast only when length caused the rollback, and only the first time.
                    if (warnNeverShowed && calculateLength(text) > maxNumber) {
                        Toast toast = Toast.makeText(mContext, mContext.getString(R.string.community_detail_comment_content_length_tip, "" + maxNumber), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        warnNeverShowed = false;
                    }
                }
                messageTextView.addTextChangedListener(this);
                // The send button is hidden while the field is empty unless allowEmpty is set.
                if (s.length() <= 0 && !allowEmpty) {
                    confirmBtn.setVisibility(View.INVISIBLE);
                } else {
                    confirmBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        confirmBtn = (ImageView) findViewById(R.id.confrim_btn);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Over-limit text returns early and stays in the field; every other path reaches the clear
        // at the end, even after the empty warning.
        confirmBtn.setOnClickListener(v -> {
            String msg = messageTextView.getText().toString().trim();
            if (calculateLength(msg) > maxNumber) {
                Toast toast = Toast.makeText(mContext, mContext.getString(R.string.community_detail_comment_submit_content_error), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            } else {
                if (TextUtils.isEmpty(msg) && !allowEmpty) {
                    Toast.makeText(mContext, mContext.getString(R.string.community_detail_comment_submit_content_empty), Toast.LENGTH_LONG).show();
                } else {
                    mOnTextSendListener.onTextSendClicked(msg);
                    imm.showSoftInput(messageTextView, 2);
                    imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0); //强制隐藏键盘
                    messageTextView.setText("");
                    dismiss();
                }
            }
            messageTextView.setText(null); // clear
        });

        messageTextView.setOnEditorActionListener((v, actionId, event) -> {
            // A null event counts only for the Send action and is then handled like Enter; other
            // actions without an event are left to the system.
            if (event == null && actionId != EditorInfo.IME_ACTION_SEND) {
                return false;
            }
            switch (event == null ? KeyEvent.KEYCODE_ENTER : event.getKeyCode()) {
                //当点击软键盘上的回车键时
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_ENDCALL:

                    // The Enter path compares the weighted length of the trimmed text with
                    // maxNumber. Only calls that carry a key event, or the Send action, get here.
                    if (calculateLength(messageTextView.getText().toString().trim()) > maxNumber) {
                        Toast.makeText(mContext, mContext.getString(R.string.community_detail_comment_submit_content_error), Toast.LENGTH_LONG).show();
                    } else {
                        // This check uses the untrimmed length, so text of only spaces passes and
                        // is sent as an empty string.
                        if (messageTextView.getText().length() <= 0 && !allowEmpty) {
                            Toast.makeText(mContext, mContext.getString(R.string.community_detail_comment_submit_content_empty), Toast.LENGTH_LONG).show();

                        } else {
                            mOnTextSendListener.onTextSendClicked(messageTextView.getText().toString().trim());
                            imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                            dismiss();
                        }
                    }
                    return true;
                // Returning false after dismissing lets the back event go on to default handling.
                case KeyEvent.KEYCODE_BACK:
                    dismiss();
                    return false;
                default:
                    return false;
            }
        });
        // On delete, if the text before the cursor ends with the prefix, every occurrence of the
        // prefix is removed. With prefix "@Tom " and text "@Tom hi", a cursor at 5 leaves "hi"
        // with the cursor at 0.
        messageTextView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    String leftText = messageTextView.getText().toString();
                    int currentCursorPosition = messageTextView.getSelectionEnd();
                    String sub = leftText.substring(0, currentCursorPosition);
                    if (!StringUtils.isEmpty(mLeftText) && sub.endsWith(mLeftText)) {
                        String clipChunk = leftText.replace(mLeftText, "");
                        messageTextView.setText(clipChunk);
                        messageTextView.setSelection(currentCursorPosition - mLeftText.length());
                        return true;
                    }
                }
            }
            return false;
        });
        // Only the first back press dismisses; returning false still lets the event through.
        this.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                InputTextMsgDialog.this.dismiss();
            }
            return false;
        });
        // The keyboard opens with the dialog, and pan mode keeps the input visible above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        inputPanel.initPanelWithKeyBoard(mContext, spaceKeyboard, inputPanel);
        inputPanel.attachSwitchView(mContext, ivEmoji, messageTextView, b -> null);
    }

    public void setOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The keyboard is hidden after super.dismiss using the input's window token.
        InputMethodManager inputMethodManager = (InputMethodManager) messageTextView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
    }

    @Override
    public void show() {
        super.show();
        messageTextView.requestFocus();
        // Focus and an end cursor let typing continue after any prefilled text.
        messageTextView.setSelection(messageTextView.getText().length());
    }

    public void show(String leftText) {
        // The same trailing space goes into both mLeftText and the text so the delete check can
        // match the end of the text.
        mLeftText = leftText + " ";
        messageTextView.setText(leftText + " ");
        show();
    }

    public void clear() {
        messageTextView.setText(null);
    }

    public void showNormal(String leftText) {
        mLeftText = leftText;
        messageTextView.setText(leftText);
        // This listener consumes nothing, so from now on this instance no longer removes the
        // prefix on delete.
        messageTextView.setOnKeyListener((v, keyCode, event) -> false);
        show();
    }

    public void setNeedShowSend(boolean needShow) {
        mShowSend = needShow;
        if (mShowSend) {
            messageTextView.setImeOptions(EditorInfo.IME_ACTION_SEND);
        } else {
            // Without the send action the Enter path relies on key events, since a null event only
            // passes with IME_ACTION_SEND.
            messageTextView.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        }

    }

    public void setAllowEmpty(boolean allow) {
        allowEmpty = allow;
    }

    public void setConfirmIcon(int id) {
        confirmBtn.setImageResource(id);
    }

    public interface OnTextSendListener {
        void onTextSendClicked(String msg);
    }


}
