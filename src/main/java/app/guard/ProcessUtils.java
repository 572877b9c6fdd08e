package app.guard;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.util.Log;

import com.cloudinject.feature.ann.Dex2C;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import rx.internal.operators.CryptoBox;

@Dex2C
public class ProcessUtils {

    private static final String TAG = "";

    /**
     * Returns TAG when the service fails, the list is empty or no process has this pid.
     */
    public static String getProcessName(Context context, int pid) {
        List<RunningAppProcessInfo> infoList;
        try {
            ActivityManager am = (ActivityManager)
                    context.getSystemService(CryptoBox.decrypt("97745B701803821FC4DAA84E293D44EE"));
            infoList = am.getRunningAppProcesses();
        } catch (Throwable e) {
            Log.e(TAG, CryptoBox.decrypt("AD93F687A22D1561CB44F7E156F8B8855E2B3B8A5BB81AF9"), e);
            return TAG;
        }
        if (CollectionUtils.isEmpty(infoList)) {
            return TAG;
        }
        for (RunningAppProcessInfo processInfo : infoList) {
            if (processInfo == null) {
                continue;
            }
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return TAG;
    }

    /**
     * Reads characters until the first NUL or end of stream, so anything after a NUL is dropped.
     * Any error returns TAG.
     */
    public static String getCurrentProcessName() {
        String line;
        BufferedReader reader = null;
        try {
            String path = CryptoBox.decrypt("3A48EEC19959A353") + android.os.Process.myPid() +
                    CryptoBox.decrypt("5FCD12DE8DD36A56F1F416707F39C32B");
            reader = new BufferedReader(
                    new InputStreamReader(new FileInputStream(path),
                            CryptoBox.decrypt("49598275AD670617D38DF02958AFD76F")));
            StringBuilder builder = new StringBuilder();
            int c;
            // The loop stops on 0 as well as -1, which is what drops the NUL and everything after
            // it.
            while ((c = reader.read()) > 0) {
                builder.append((char) c);
            }
            line = builder.toString();
        } catch (Throwable e) {
            Log.e(TAG, CryptoBox.decrypt("F6198E5E717A3244CB93B6EA585E199C2CDDA87A7BEFBD21"), e);
            return TAG;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e(TAG, CryptoBox.decrypt("BAA0792348D1C61258982E65C88D3059AED90092AB4A450F"), e);
                }
            }
        }
        return line;
    }

    /**
     * The ActivityManager lookup is tried first; the file-based name is used only when that fails
     * to match the package name.
     */
    public static boolean isMainProcess(Context context) {
        int pid = android.os.Process.myPid();
        String name = context.getPackageName();
        if (name.equals(getProcessName(context, pid))) {
            return true;
        }
        return name.equals(getCurrentProcessName());
    }



}
