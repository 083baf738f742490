package com.caltevia.app.network.services

import com.caltevia.app.models.UserConnection
import com.caltevia.app.network.CommentsResponse
import com.caltevia.app.network.requests.BodyById
import com.caltevia.app.network.requests.PublicationCommentBody
import com.caltevia.app.network.requests.PublicationRequest
import com.caltevia.app.network.responses.PublicationResponse
import com.caltevia.app.network.responses.PublicationsResponse

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Declares Retrofit calls for publications: listing, creating with or without an image, deleting,
 * comments, reactions, likes and the property's users. Each sends the session string as the Cookie
 * header and returns an unstarted Call.
 */
interface PublicationsService {
    @GET("publications")
    fun getAll(@Header("Cookie") token: String): Call<PublicationsResponse>

    /**
     * The image part must be non-null and is the body's only part; the other fields travel in the
     * query string. insertSinFoto instead sends a PublicationRequest as JSON to the same path.
     */
    @Multipart
    @POST("publications")
    fun insert(
        @Header("Cookie") token: String,
        @Part imagen: MultipartBody.Part,
        @Query("description") description: String,
        @Query("category_id") category_id: Int,
        @Query("telephone") telephone: String,
        @Query("email") email: String
    ): Call<Any>

    @POST("publications")
    fun insertSinFoto(
        @Header("Cookie") token: String,
        @Body data: PublicationRequest
    ): Call<Any>

    @DELETE("publications/{id}")
    fun deletePublication(
        @Header("Cookie") token: String,
        @Path("id") id: Int
    ): Call<Any>

    @DELETE("publication_comments/{id}")
    fun deleteComment(
        @Header("Cookie") token: String,
        @Path("id") id: Int
    ): Call<Any>

    @POST("publication_comments")
    fun setComment(
        @Header("Cookie") token: String,
        @Body data: PublicationCommentBody
    ) : Call<Any>

    /**
     * The publication id is passed through a parameter named address and goes out as the
     * publication_id query.
     */
    @GET("publication_comments")
    fun getComments(
        @Header("Cookie") token: String,
        @Query("publication_id") address: Int
    ) : Call<CommentsResponse>

    /**
     * Decodes straight into a list of UserConnection, with no wrapper object.
     */
    @GET("usuarios_propiedad")
    fun getUsers(
        @Header("Cookie") token: String
    ) : Call<List<UserConnection>>

    @GET("publicationById/{id}")
    fun publicationById(
        @Header("Cookie") token: String,
        @Path("id") id: Int
    ) : Call<PublicationResponse>

    /**
     * Adding a reaction is a GET with both ids in the path, for example addReaction/5/2 for
     * publication 5 and reaction 2.
     */
    @GET("addReaction/{publication_id}/{reaction_id}")
    fun addReaction(
        @Header("Cookie") token: String,
        @Path("publication_id") publicationId: Int,
        @Path("reaction_id") reactionId: Int
    ) : Call<Any>

    /**
     * Like and dislike are separate POST endpoints that share the BodyById body.
     */
    @POST("like_publication")
    fun setLike(
        @Header("Cookie") token: String,
        @Body data: BodyById
    ) : Call<Any>

    @POST("dislike_publication")
    fun setDislike(
        @Header("Cookie") token: String,
        @Body data: BodyById
    ) : Call<Any>
}
