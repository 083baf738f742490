// Stand-in for Cloud Storage for Firebase (not served): files copied into a local folder and
// handed back as file:// addresses.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File

class FirebaseStorage private constructor() {
    internal val root = File(System.getProperty("java.io.tmpdir"), "firebase-storage")

    val reference: StorageReference get() = StorageReference(this, "")

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance() = instance
    }
}

class UploadTask {
    class TaskSnapshot(val storage: StorageReference)
}

class StorageReference internal constructor(private val storage: FirebaseStorage, val path: String) {
    private val file get() = File(storage.root, path)

    fun child(path: String) = StorageReference(storage, if (this.path.isEmpty()) path else "${this.path}/$path")

    /**
     * putFile copies the file at once and returns an already finished task, whereas Firebase
     * uploads in the background and completes the task later.
     */
    fun putFile(uri: Uri): Task<UploadTask.TaskSnapshot> = try {
        file.parentFile?.mkdirs()
        File(uri.path!!).copyTo(file, overwrite = true)
        Tasks.forResult(UploadTask.TaskSnapshot(this))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    val downloadUrl: Task<Uri>
        get() = if (file.exists()) Tasks.forResult(Uri.fromFile(file))
        else Tasks.forException(IllegalStateException("Nothing stored at $path"))
}
