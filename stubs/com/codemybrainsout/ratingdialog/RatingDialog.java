// Stand-in for codemybrainsout's RatingDialog (not served by the registry): only what the app calls.
// A plain dialog with a title, a five-star bar and two buttons that close it. A rating at or above
// the threshold opens the app's store page; a lower one swaps in a feedback form whose submitted
// text goes to the form listener.
package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * The dialog opens on every show() and keeps no state, unlike the library, which counts sessions
 * and saves a never-ask-again choice in shared preferences; here both buttons only close it.
 */
public class RatingDialog extends Dialog {

    public interface RatingDialogFormListener {
        void onFormSubmitted(String feedback);
    }

    private final Builder builder;

    private RatingDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        setContentView(ratingView());
    }

    private LinearLayout column() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        return layout;
    }

    private Button button(String text, Runnable action) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> action.run());
        return button;
    }

    private LinearLayout ratingView() {
        LinearLayout layout = column();
        TextView title = new TextView(getContext());
        title.setText(builder.title);
        layout.addView(title);
        RatingBar ratingBar = new RatingBar(getContext());
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (!fromUser) return;
            if (rating >= builder.threshold) {
                openStorePage();
                dismiss();
            } else {
                setContentView(formView());
            }
        });
        LinearLayout.LayoutParams wrap = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(ratingBar, wrap);
        layout.addView(button(builder.positiveButtonText, this::dismiss));
        layout.addView(button(builder.negativeButtonText, this::dismiss));
        return layout;
    }

    private LinearLayout formView() {
        LinearLayout layout = column();
        TextView title = new TextView(getContext());
        title.setText(builder.formTitle);
        layout.addView(title);
        EditText feedback = new EditText(getContext());
        feedback.setHint(builder.formHint);
        layout.addView(feedback);
        layout.addView(button(builder.formSubmitText, () -> {
            String text = feedback.getText().toString().trim();
            // Blank feedback leaves the form open with no sign here, where the library shakes the
            // text field.
            if (TextUtils.isEmpty(text)) return;
            if (builder.formListener != null) builder.formListener.onFormSubmitted(text);
            dismiss();
        }));
        layout.addView(button(builder.formCancelText, this::dismiss));
        return layout;
    }

    private void openStorePage() {
        Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
        try {
            // With no store app the rating does nothing here, where the library shows a toast.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
            // No store app on this device.
        }
    }

    public static class Builder {
        private final Context context;
        private float threshold = 1f;
        private String title = "";
        private String positiveButtonText = "";
        private String negativeButtonText = "";
        private String formTitle = "";
        private String formHint = "";
        private String formSubmitText = "";
        private String formCancelText = "";
        private RatingDialogFormListener formListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder positiveButtonText(String text) {
            this.positiveButtonText = text;
            return this;
        }

        public Builder negativeButtonText(String text) {
            this.negativeButtonText = text;
            return this;
        }

        public Builder formTitle(String formTitle) {
            this.formTitle = formTitle;
            return this;
        }

        public Builder formHint(String formHint) {
            this.formHint = formHint;
            return this;
        }

        public Builder formSubmitText(String text) {
            this.formSubmitText = text;
            return this;
        }

        public Builder formCancelText(String text) {
            this.formCancelText = text;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener listener) {
            this.formListener = listener;
            return this;
        }

        public RatingDialog build() {
            if (context == null) throw new IllegalStateException("A context is needed to build the dialog");
            return new RatingDialog(context, this);
        }
    }
}
