/*
 * Sends comment requests for a publication through a REST service and reports the results to a
 * presenter. Each of the three operations builds a client and a service proxy, attaches the stored
 * cookie and enqueues the call, so results arrive later in Retrofit callbacks rather than as
 * return values. Fetched comments go to onLoadComments, a confirmed send goes to onCommentSended,
 * and a failed send goes to onCommentError.
 */
package com.caltevia.app.ui.principal.publications.comments

import com.caltevia.app.network.CommentsResponse
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.PublicationCommentBody
import com.caltevia.app.network.services.PublicationsService
import com.caltevia.app.utils.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PublicationCommentsModel(val presenter: Interface.Presenter) : Interface.Model{
    override fun getComments(publicationId: Int) {
        // A fresh client and service are built on every call, and nothing is cached between
        // requests.
        val retrofit = CalteviaRestClient.build()!!
        val publicationsService = retrofit.create(
                PublicationsService::class.java)

        // The saved cookie goes with each request as the first argument, so every call carries
        // whatever AppPreferences holds at that moment.
        val call = publicationsService.getComments(AppPreferences.cookie, publicationId)
        call.enqueue(object :
                Callback<CommentsResponse> {
            // A network failure here is dropped, and the presenter hears nothing.
            override fun onFailure(call: Call<CommentsResponse>, t: Throwable) {
            }

            override fun onResponse(call: Call<CommentsResponse>, response: Response<CommentsResponse>) {
                // Only status 200 delivers data; any other status, such as 401 or 500, leaves the
                // presenter uncalled.
                if (response.code() == 200) {
                    val commentsResponse = response.body()!!
                    presenter.onLoadComments(commentsResponse.data)
                }
            }
        })
    }

    override fun sendComment(publicationId: Int, comment: String) {
        val retrofit = CalteviaRestClient.build()!!
        val publicationsService = retrofit.create(
                PublicationsService::class.java)
        // The body pairs the comment text with the id of its publication.
        val commentBody = PublicationCommentBody(comment, publicationId)
        val call = publicationsService.setComment(AppPreferences.cookie, commentBody)
        call.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                presenter.onCommentError()
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {

                if (response.code() == 200) {
                    // A confirmed send makes the presenter reload the comment list for the same
                    // publication; any other status is reported as a failed send.
                    presenter.onCommentSended(publicationId)
                } else {
                    presenter.onCommentError()
                }
            }
        })
    }

    override fun onDeleteComment(commentId: Int, publicationId: Int) {
        val retrofit = CalteviaRestClient.build()!!
        val publicationsService = retrofit.create(
                PublicationsService::class.java)

        val call = publicationsService.deleteComment(AppPreferences.cookie, commentId)
        call.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                response.code()
            }
        })

    }
}
