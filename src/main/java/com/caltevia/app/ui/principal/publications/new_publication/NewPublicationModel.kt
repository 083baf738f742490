/*
 * Creates a publication along one of two separate paths: a REST call through the publications
 * service, or a document added to the Firestore "post" collection. The Firestore path may first
 * attach a poll map built from answer strings. It then uploads any image to Cloud Storage, stores
 * the download URL in the same map, and only after that writes the document. Each asynchronous
 * callback ends by reporting to the presenter through onPublicationCreated or onError.
 */
package com.caltevia.app.ui.principal.publications.new_publication

import android.net.Uri
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.CreatePublicationRequest
import com.caltevia.app.network.requests.PublicationRequest
import com.caltevia.app.network.services.PublicationsService
import com.caltevia.app.utils.AppPreferences
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.util.HashMap
import java.util.UUID

class NewPublicationModel(val presenter: Interface.Presenter): Interface.Model {

    private val db: FirebaseFirestore = FirebaseFirestore.getInstance()
    private val storage: FirebaseStorage = FirebaseStorage.getInstance()
    /**
     * Root of the default Storage bucket; uploaded images are placed under "post/".
     */
    private val storageRef: StorageReference = storage.reference

    override fun createPublication(data: CreatePublicationRequest) {

        // Multipart upload when an image is attached, plain request otherwise
        val requestCall: Call<Any> = CalteviaRestClient.build()!!.create(PublicationsService::class.java).let { publicationsService ->
            data.imagen?.let { fileImage ->
                publicationsService.insert(AppPreferences.cookie, MultipartBody.Part.createFormData("image",  fileImage.name, fileImage.asRequestBody(
                    "image/*".toMediaTypeOrNull()
                )), data.description, data.category_id, data.telephone, data.email)
            } ?: publicationsService.insertSinFoto(
                AppPreferences.cookie, PublicationRequest(
                    categoryId = data.category_id,
                    description = data.description,
                    email = data.email,
                    telephone = data.telephone
                )
            )
        }

        requestCall.enqueue(object : Callback<Any>{
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // Only an exact 200 counts as success, so a 201 or 204 reply goes to onError with
                // the same message as a failure.
                if (response.code() == 200){
                    presenter.onPublicationCreated()
                }else{
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            // Reached when no HTTP response was obtained, such as a network error or a body that
            // could not be converted.
            override fun onFailure(call: Call<Any>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    /**
     * The caller's map is changed in place: a "poll" entry is added only when answers is non-null
     * and has at least one element.
     */
    override fun createFirebasePublication(data: HashMap<String, Any?>, fileImage: File?, answers: MutableList<String?>?) {
        if(!answers.isNullOrEmpty()) {
            data["poll"] = createPollObject(answers)
        }
        handleImageUploadAndSave(data, fileImage)
    }

    private fun handleImageUploadAndSave(data: HashMap<String, Any?>, fileImage: File?) {
        fileImage?.let { file ->
            val imagePath = "${UUID.randomUUID()}_${file.name}"
            val imageRef = storageRef.child("post/${imagePath}")
            // The download URL is requested only after the upload succeeds, and "photoUrl" is set
            // before the write. Either failure stops the chain, so no document is written.
            imageRef.putFile(Uri.fromFile(file))
                .addOnSuccessListener { taskSnapshot ->
                    imageRef.downloadUrl.addOnSuccessListener { uri ->
                        data["photoUrl"] = uri.toString()
                        addDataToFirestore(data)
                    }.addOnFailureListener { e ->
                        presenter.onError("Ocurrió un error al subir la imagen, contacte a soporte")
                    }}
                .addOnFailureListener{ e->
                    presenter.onError("Ocurrió un error al subir la imagen, contacte a soporte")
                }
        } ?: addDataToFirestore(data)
    }

    /**
     * Each answer becomes its own map with a fresh answerId, its text as title (possibly null) and
     * an empty userIds list. For example, ["Sí", "No"] yields two entries with different ids.
     */
    private fun createPollObject(answers: MutableList<String?>): HashMap<String, Any?> {
        val poll = hashMapOf<String, Any?>(
            "answers" to answers.map { hashMapOf(
                "answerId" to UUID.randomUUID().toString(),
                "title" to it,
                "userIds" to listOf<String>()
            )}.toMutableList()
        )
        return poll
    }

    private fun addDataToFirestore(data: HashMap<String, Any?>) {
        // add() lets Firestore generate the document id; the completion listener receives both
        // success and failure.
        db.collection("post").add(data).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                presenter.onPublicationCreated()
            } else {
                presenter.onError("Ocurrió un error inesperado, contacte a soporte")
            }
        }
    }
}
