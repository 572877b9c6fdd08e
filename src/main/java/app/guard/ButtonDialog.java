package app.guard;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.cloudinject.feature.ann.Dex2C;

/**
 * Alert dialog whose buttons take View click listeners, attached in show.
 */
@Dex2C
public class ButtonDialog extends AlertDialog {
    private boolean cancelable = true;

    private View.OnClickListener positiveListener;
    private View positiveButton;

    private View.OnClickListener negativeListener;
    private View negativeButton;

    private View.OnClickListener neutralListener;
    private View neutralButton;

    public ButtonDialog(Context context) {
        super(context);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        this.positiveListener = listener;
        // Only the label is registered here; the stored listener is attached in show.
        setButton(BUTTON_POSITIVE, text, (OnClickListener) null);
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        this.negativeListener = listener;
        setButton(BUTTON_NEGATIVE, text, (OnClickListener) null);
    }

    public void setNeutralButton(String text, View.OnClickListener listener) {
        this.neutralListener = listener;
        setButton(BUTTON_NEUTRAL, text, (OnClickListener) null);
    }

    public void setMessage(String message) {
        super.setMessage(message);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // Kept here so isCancelable can report the last value set.
        cancelable = flag;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    /**
     * Listeners are attached after super.show because getButton returns null before the dialog is
     * created. A listener set after show takes effect only on the next show.
     */
    @Override
    public void show() {
        super.show();

        positiveButton = getButton(BUTTON_POSITIVE);
        // Replacing the button's own click handler means the dialog is not dismissed
        // automatically; the listener has to dismiss it.
        if (positiveButton != null && positiveListener != null)
            positiveButton.setOnClickListener(positiveListener);

        negativeButton = getButton(BUTTON_NEGATIVE);
        if (negativeButton != null && negativeListener != null)
            negativeButton.setOnClickListener(negativeListener);

        neutralButton = getButton(BUTTON_NEUTRAL);
        if (neutralButton != null && neutralListener != null)
            neutralButton.setOnClickListener(neutralListener);
    }
}
