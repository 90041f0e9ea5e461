/*
 * Wraps java.io.File for the engine's file calls on absolute paths; the Context is taken but not
 * kept. Reads and writes handle whole files in one go. The directory calls recurse, with removeDir
 * and clearDir calling each other until every subtree is empty.
 */
package com.obnetor.framework;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File and directory operations on the engine's full paths.
 */
public class FileSystem {
    public FileSystem(Context context) {
    }

    public boolean fileExists(String fullPath) {
        return new File(fullPath).exists();
    }

    /** The file's bytes, or null when it cannot be read. */
    public byte[] readFile(String fullPath) {
        File file = new File(fullPath);
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // The buffer is sized from the file length at open; if the file ends sooner, readFully
            // throws an IOException and the method returns null.
            byte[] data = new byte[(int) file.length()];
            in.readFully(data);
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    /** Replaces the file's content, creating its parent directories first. */
    public void writeFile(String fullPath, byte[] data) {
        File file = new File(fullPath);
        File parent = file.getParentFile();
        if (parent != null) {
            // mkdirs returns false when the directories already exist; its result is ignored, so
            // parents that already exist are fine.
            parent.mkdirs();
        }
        // FileOutputStream truncates an existing file before the write.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            // A failed write is printed and is not reported to the caller.
            e.printStackTrace();
        }
    }

    public boolean deleteFile(String fullPath) {
        // Returns false when the path is absent or is a directory that still has entries.
        return new File(fullPath).delete();
    }

    /**
     * Android has no per-directory backup flag: a directory stays out of backups when it lies under
     * the no-backup or cache directory, so needBackup changes nothing here.
     */
    public boolean createDir(String fullPath, boolean needBackup) {
        File dir = new File(fullPath);
        // True when the directory already exists. A plain file at the path fails both tests.
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Deletes the directory and everything in it. */
    public boolean removeDir(String fullPath) {
        File dir = new File(fullPath);
        // The children go first because File.delete refuses a non-empty directory; if clearing
        // fails, the directory itself is left in place.
        return clearDir(fullPath) && dir.delete();
    }

    /** Deletes everything in the directory and keeps the directory. */
    public boolean clearDir(String fullPath) {
        File[] children = new File(fullPath).listFiles();
        // listFiles returns null when the path is not a directory or cannot be read, and that
        // counts as failure. An empty directory gives an empty array and true.
        if (children == null) {
            return false;
        }
        boolean ok = true;
        for (File child : children) {
            // The non-short-circuit &= keeps deleting the remaining children after one of them
            // fails, and the result is false if any did.
            ok &= child.isDirectory() ? removeDir(child.getPath()) : child.delete();
        }
        return ok;
    }
}
