package app.guard;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void copiesWritesAndDeletesFiles() throws Exception {
        byte[] bytes = "some bytes".getBytes("UTF-8");
        File written = folder.newFile("written");
        FileUtils.writeToFile(new ByteArrayInputStream(bytes), written);
        assertArrayEquals(bytes, Files.readAllBytes(written.toPath()));

        File tree = folder.newFolder("tree");
        // newFolder with two names creates tree/sub, and the copy goes inside it.
        File copy = new File(folder.newFolder("tree", "sub"), "copy");
        FileUtils.copyFile(written, copy);
        assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));

        // A directory that still has contents is removed whole.
        FileUtils.deletePath(tree.getPath());
        assertFalse(tree.exists());

        // An empty child or parent name gives null instead of a File.
        assertNull(FileUtils.newFile(folder.getRoot(), ""));
        assertNull(FileUtils.newFile("", "child"));
        assertEquals(new File(folder.getRoot(), "child"), FileUtils.newFile(folder.getRoot(), "child"));
    }

    @Test
    public void copyAndWriteThrowTheirFailures() throws Exception {
        File missing = new File(folder.getRoot(), "missing");
        try {
            // A missing source throws IOException rather than failing quietly.
            FileUtils.copyFile(missing, new File(folder.getRoot(), "copy"));
            fail();
        } catch (IOException expected) {
        }
        try {
            // The parent directory does not exist, and the write throws instead of creating it.
            FileUtils.writeToFile(new ByteArrayInputStream(new byte[1]), new File(missing, "file"));
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void exceedsLimitUsesMaxSizeForZero() throws Exception {
        File small = folder.newFile("small");
        Files.write(small.toPath(), new byte[10]);
        // A limit of 0 means MAX_SIZE, so 10 bytes pass. A limit of 5 is exceeded by those 10
        // bytes.
        assertFalse(FileUtils.exceedsLimit(small, 0));
        assertTrue(FileUtils.exceedsLimit(small, 5));

        File big = folder.newFile("big");
        RandomAccessFile file = new RandomAccessFile(big, "rw");
        // setLength sets the size without writing any data.
        file.setLength(FileUtils.MAX_SIZE + 1);
        file.close();
        // With 0 the MAX_SIZE limit applies and is exceeded by one byte. A limit equal to the
        // length is not exceeded.
        assertTrue(FileUtils.exceedsLimit(big, 0));
        assertFalse(FileUtils.exceedsLimit(big, FileUtils.MAX_SIZE + 1));
    }

    @Test
    public void readAssetReadsAndFailsWithNullPointer() throws Exception {
        String text = FileUtils.readAsset(RuntimeEnvironment.getApplication(), "geoid_map/README.md");
        assertTrue(text.startsWith("These binary protos"));
        // The exact length pins the asset's content as well as its start.
        assertEquals(110, text.length());
        try {
            // A missing asset surfaces as NullPointerException, not IOException.
            FileUtils.readAsset(RuntimeEnvironment.getApplication(), "no/such/asset");
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
