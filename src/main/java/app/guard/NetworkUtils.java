package app.guard;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.text.TextUtils;

import com.cloudinject.feature.ann.Dex2C;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import rx.internal.operators.CryptoBox;

@Dex2C
public class NetworkUtils {

    /**
     * True when either a mobile or a Wi-Fi network reports connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean mobile = isMobileConnected(context);
        boolean wifi = isWifiConnected(context);
        return mobile || wifi;
    }

    private static boolean isMobileConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(CryptoBox.decrypt("1FC618E831D14ADCDE7B948E1891DA9A"));
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // A missing NetworkInfo counts as not connected.
        return info != null && info.isConnected();
    }

    private static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(CryptoBox.decrypt("1FC618E831D14ADCDE7B948E1891DA9A"));
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }

    public static boolean isProxyEnabled(Context context) {
        String host;
        int port;
        // Version 14 and later read the proxy from system properties; older versions ask
        // android.net.Proxy.
        boolean icsGreater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        if (icsGreater) {
            host = System.getProperty(CryptoBox.decrypt("556AC84FD8C24C420DD4A8B059DF1779"));
            String portStr = System.getProperty(CryptoBox.decrypt("556AC84FD8C24C421FE8B40889575B33"));
            // Falls back to a fixed default when the port property is unset; a non-numeric value
            // throws NumberFormatException.
            port = Integer.parseInt(portStr != null ? portStr : CryptoBox.decrypt("7356AB4934EFE748"));
        } else {
            port = Proxy.getPort(context);
            host = Proxy.getHost(context);
        }
        // Only a non-empty host together with a port other than -1 counts as a proxy.
        return !(TextUtils.isEmpty(host) || port == -1);
    }

    /**
     * True only if an interface that is up, has at least one address and has one of two fixed
     * names exists. Any error, or no interfaces at all, gives false.
     */
    public static boolean hasMatchingUpInterface() {
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            if (enumeration != null) {
                ArrayList<NetworkInterface> nifs = Collections.list(enumeration);
                for (NetworkInterface nif : nifs) {
                    if (nif.isUp() && nif.getInterfaceAddresses().size() != 0) {
                        if (CryptoBox.decrypt("6EF12A8491AE779A").equals(nif.getName()) ||
                                CryptoBox.decrypt("0A619AA875621E42").equals(nif.getName())) {
                            return true;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

}
