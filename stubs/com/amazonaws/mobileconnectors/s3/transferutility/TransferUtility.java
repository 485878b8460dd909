// Stand-in for the AWS SDK for Android (not served by the registry): only what the app calls.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Uploads files as S3 objects. Here the "bucket" is a directory: the object is copied to
 * {@code <root>/<bucket>/<key>}, where root is the system property {@code hola.s3.dir} when set,
 * else {@code <app files dir>/s3}. Progress and the final state go to the observer's listener.
 */
public class TransferUtility {
    public static final String ROOT_DIR_PROPERTY = "hola.s3.dir";

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final int CHUNK = 64 * 1024;

    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TransferUtility(Context context) {
        this.context = context;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The directory the objects of a bucket are stored in. */
    public File bucketDir(String bucket) {
        String root = System.getProperty(ROOT_DIR_PROPERTY);
        File rootDir = root != null ? new File(root) : new File(context.getFilesDir(), "s3");
        return new File(rootDir, bucket);
    }

    public TransferObserver upload(String bucket, String key, File file, CannedAccessControlList acl) {
        TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement());
        File target = new File(bucketDir(bucket), key);
        executor.execute(() -> {
            try {
                copy(file, target, observer);
                observer.finish(TransferState.COMPLETED, null);
            } catch (IOException e) {
                observer.finish(TransferState.FAILED, e);
            }
        });
        return observer;
    }

    public TransferObserver upload(String bucket, String key, File file) {
        return upload(bucket, key, file, CannedAccessControlList.Private);
    }

    private static void copy(File source, File target, TransferObserver observer) throws IOException {
        long total = source.length();
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[CHUNK];
            long done = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                observer.progress(done, total);
            }
        }
    }

    public static class Builder {
        private Context context;
        private AmazonS3Client s3Client;

        public Builder context(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            return this;
        }

        public Builder s3Client(AmazonS3Client s3Client) {
            this.s3Client = s3Client;
            return this;
        }

        public TransferUtility build() {
            return new TransferUtility(context);
        }
    }
}
