package app.guard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import rx.internal.operators.CryptoBox;

public class ActivityLauncher {

    /**
     * Prepends a fixed prefix to uri. Returns false instead of throwing when startActivity fails,
     * for instance when no activity handles the intent.
     */
    public static boolean openUri(Context context, String uri) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(CryptoBox.decrypt("A0FFA2DBC8E4C73A6B989DD27B86D91AC7C46213955122326DF82D6F5013E959D996ED638D73EE3CEEB431ED574A78ED2379202E1F366B6C7ED4D57E5799C00D51767146A64E78A0950FEB52E4F1D0C19F4F4FAC3DE0D8516C77B2C143F3E65AED4BCB4EEFCDE532CE811E314EE08727") + uri));
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
