/*
 * Builds a ButtonDialog whose content is inflated from a layout looked up by name through the
 * AppContext that ActivityTracker returns. The layout holds a title, a message, top and bottom
 * text, an icon and up to three buttons. The constructor inflates and wires every view once, and
 * the setters then only fill those views. show picks either that inflated content or a view given
 * to setView and hands it to the base class. The color string is applied to the buttons and
 * background layout during inflation, so it takes effect only when passed to the constructor.
 */
package app.guard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloudinject.customview.FeatureButton;
import com.cloudinject.customview.FeatureLinearLayout;
import com.cloudinject.feature.ann.Dex2C;

import rx.internal.operators.CryptoBox;

@Dex2C
public class PromptDialog extends ButtonDialog {
    private TextView mTitleView;
    private TextView mMessageView;
    private TextView topTextView;
    private TextView bottomTextView;
    private ImageView iconView;
    private FeatureButton mPositiveButton;
    private FeatureButton mNegativeButton;
    private FeatureButton mNeutralButton;
    private FeatureLinearLayout backgroundLayout;
    private String color;
    private View mView;
    private View contentView;

    private Context mContext;

    public PromptDialog(Context context) {
        this(context, null);
    }

    public PromptDialog(Context context, String color) {
        super(context);
        this.color = color;
        mContext = context;
        initViews();
    }

    private void initViews() {
        // The window is made transparent so that only the rounded background drawn at the end of
        // this method shows.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Layout and view ids are resolved at run time by name through the resource finder, not
        // from compiled resource constants.
        AppContext appContext = ActivityTracker.getInstance().getAppContext(CryptoBox.decrypt("F07AC86EE27AF30EC4D5F3842B47F8242D0033CFD814F4F49F9828F46A1D9785"));
        int layoutId = appContext.getResourceFinder().getLayoutId(CryptoBox.decrypt("485C1F3488C571E962E1F7AA3CA9A6A4078968CAF681E2F3FFA858B1AC88E1C3"));
        // The view is inflated with no parent and not attached; show later gives it to the dialog.
        contentView = LayoutInflater.from(appContext.getContext()).inflate(layoutId, null, false);

        topTextView = contentView.findViewById(appContext.getResourceFinder().getViewId(CryptoBox.decrypt("54B0008214EDD945")));

        mTitleView = contentView.findViewById(appContext.getResourceFinder().getViewId(CryptoBox.decrypt("B6EBA40A4703ACD3033570C754E3495A")));
        mMessageView = contentView.findViewById(appContext.getResourceFinder().getViewId(CryptoBox.decrypt("EA7043B83408558C57F40141D684601E")));
        mPositiveButton = contentView.findViewById(appContext.getResourceFinder().getViewId(CryptoBox.decrypt("54F1A687613DE487106C41AC0B2EDC92")));
        mNegativeButton = contentView.findViewById(appContext.getResourceFinder().getViewId(CryptoBox.decrypt("54F1A687613DE487B7090A478FDB4059")));
        mNeutralButton = contentView.findViewById(appContext.getResourceFinder().getViewId(CryptoBox.decrypt("54F1A687613DE487D99311F51858570F")));
        backgroundLayout = contentView.findViewById(appContext.getResourceFinder().getViewId(CryptoBox.decrypt("CC1DD7C95D48200E76B7A77265F8F0C0")));

        // All three buttons start hidden, and each one becomes visible only when its setter is
        // called.
        mPositiveButton.setVisibility(View.GONE);
        mNegativeButton.setVisibility(View.GONE);
        mNeutralButton.setVisibility(View.GONE);

        // color is null when the one-argument constructor is used, and it is passed on unchanged.
        mPositiveButton.setColor(color);
        mNegativeButton.setColor(color);
        mNeutralButton.setColor(color);
        backgroundLayout.setColor(color);

        iconView = contentView.findViewById(appContext.getResourceFinder().getViewId(CryptoBox.decrypt("8407BD21379D7C5C")));
        bottomTextView = contentView.findViewById(appContext.getResourceFinder().getViewId(CryptoBox.decrypt("78A8BA434B411331")));
        // The texts and icon come from DialogAssets using the caller's context; a null icon leaves
        // the layout's own image in place.
        bottomTextView.setText(DialogAssets.getBottomText(mContext));
        topTextView.setText(DialogAssets.getTopText(mContext));
        Drawable dr = DialogAssets.getIcon(mContext);
        if (dr != null)
            iconView.setImageDrawable(dr);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The eight values are the x and y radius for each of the four corners, so every corner is
        // rounded by 10 pixels.
        gradientDrawable.setCornerRadii(new float[]{10, 10, 10, 10, 10, 10, 10, 10});
        gradientDrawable.setColor(Color.parseColor(CryptoBox.decrypt("10A98633697E4106")));
        backgroundLayout.setBackground(gradientDrawable);
    }

    @Override
    public void setMessage(String message) {
        // The null checks cover a view id that was not found in the inflated layout.
        if (mMessageView != null) {
            mMessageView.setText(message);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    @Override
    public void setPositiveButton(String text, View.OnClickListener listener) {
        // Calling a button setter makes that button visible, sets its label and replaces its click
        // listener.
        if (mPositiveButton == null) return;
        mPositiveButton.setVisibility(View.VISIBLE);
        mPositiveButton.setText(text);
        mPositiveButton.setOnClickListener(listener);
    }

    @Override
    public void setNegativeButton(String text, View.OnClickListener listener) {
        if (mNegativeButton == null) return;
        mNegativeButton.setVisibility(View.VISIBLE);
        mNegativeButton.setText(text);
        mNegativeButton.setOnClickListener(listener);
    }

    @Override
    public void setNeutralButton(String text, View.OnClickListener listener) {
        if (mNeutralButton == null) return;
        mNeutralButton.setVisibility(View.VISIBLE);
        mNeutralButton.setText(text);
        mNeutralButton.setOnClickListener(listener);
    }

    @Override
    public void setView(View view) {
        // This only stores the view; show decides between it and the built-in content.
        this.mView = view;
    }


    /**
     * This only stores the value; views colored in initViews keep the color they were given there.
     */
    public void setColor(String color) {
        this.color = color;
    }

    @Override
    public void show() {
        // A custom view replaces the whole inflated content, including its texts and buttons.
        if (mView == null) {
            super.setView(contentView);
        } else {
            super.setView(mView);
        }
        super.show();
    }
}
