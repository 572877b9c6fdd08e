/*
 * Background task that writes ComponentUsage entries to a private app file as XML, with one
 * element per entry carrying its flattened component, time and weight. doInBackground expects
 * args[0] to be the list and args[1] to be the file name. It empties the list as it writes.
 * Whether or not serialization succeeds, it marks the EntryStore dirty and closes the stream.
 */
package app.guard;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Xml;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlSerializer;

import rx.internal.operators.CryptoBox;

final class SaveEntriesTask extends AsyncTask<Object, Void, Void> {
    final EntryStore store;

    SaveEntriesTask(EntryStore store){
        this.store = store;
    }

    @Override
    public Void doInBackground(Object... args) {
        @SuppressWarnings("unchecked")
        final List<ComponentUsage> entriesCopy = (List<ComponentUsage>) args[0];
        final String fileName = (String) args[1];
        FileOutputStream os;
        try {
            // MODE_PRIVATE overwrites any existing file with that name.
            os = store.mContext.openFileOutput(fileName, Context.MODE_PRIVATE);
        } catch (FileNotFoundException fnfe) {
            Log.e(EntryStore.LOG_TAG, CryptoBox.decrypt("07F42EFF7CD0FB5420EE17C8BFB1DD1A45DD33DB22CEE55C3C0E65C3B83661439299CB4FFA4A67B5") + fileName, fnfe);
            // If the file can't be opened, nothing is written and dirty is left as it was.
            return null;
        }

        final XmlSerializer serializer = Xml.newSerializer();
        try {
            serializer.setOutput(os, null);
            serializer.startDocument(CryptoBox.decrypt("20CDEC9616F5F551"), true);
            serializer.startTag(null, CryptoBox.decrypt("F809528942B336C1FBBFD488A5E8BD6CFC8F5D6128FCECA7"));
            // N is read before the loop because remove(0) shrinks the list each pass; for example,
            // with 3 entries the loop runs three times and removes index 0 each time.
            final int N = entriesCopy.size();
            for (int i=0; i<N; i++) {
                final ComponentUsage entry = entriesCopy.remove(0);
                serializer.startTag(null, CryptoBox.decrypt("F809528942B336C1FBBFD488A5E8BD6C1801EA4D212D8E2F"));
                serializer.attribute(null, CryptoBox.decrypt("97745B701803821FC4DAA84E293D44EE"), entry.component.flattenToString());
                serializer.attribute(null, CryptoBox.decrypt("333E1FA403857E51"), String.valueOf(entry.time));
                serializer.attribute(null, CryptoBox.decrypt("9292FA5167968D90"), String.valueOf(entry.weight));
                serializer.endTag(null, CryptoBox.decrypt("F809528942B336C1FBBFD488A5E8BD6C1801EA4D212D8E2F"));
            }
            serializer.endTag(null, CryptoBox.decrypt("F809528942B336C1FBBFD488A5E8BD6CFC8F5D6128FCECA7"));
            serializer.endDocument();
        } catch (IllegalArgumentException iae) {
            Log.e(EntryStore.LOG_TAG, CryptoBox.decrypt("07F42EFF7CD0FB5420EE17C8BFB1DD1A45DD33DB22CEE55C3C0E65C3B83661439299CB4FFA4A67B5") + store.fileName, iae);
        } catch (IllegalStateException ise) {
            Log.e(EntryStore.LOG_TAG, CryptoBox.decrypt("07F42EFF7CD0FB5420EE17C8BFB1DD1A45DD33DB22CEE55C3C0E65C3B83661439299CB4FFA4A67B5") + store.fileName, ise);
        } catch (IOException ioe) {
            Log.e(EntryStore.LOG_TAG, CryptoBox.decrypt("07F42EFF7CD0FB5420EE17C8BFB1DD1A45DD33DB22CEE55C3C0E65C3B83661439299CB4FFA4A67B5") + store.fileName, ioe);
        } finally {
            // dirty is set after both successful and failed writes.
            store.dirty = true;
            if (os != null) {
                try {
                    // A close failure is ignored, since the task has no result to report.
                    os.close();
                } catch (IOException e) {
                    // Ignore
                }
            }
        }
        return null;
    }

}
