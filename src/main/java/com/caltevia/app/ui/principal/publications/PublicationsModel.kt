/*
 * Performs the publications screen's REST calls: listing and fetching publications, liking,
 * disliking, deleting, listing users and adding reactions. Every method follows the same pattern:
 * build a Retrofit client, create PublicationsService, send the session cookie from AppPreferences
 * and enqueue the call, then report back to the presenter asynchronously. Only HTTP 200 is treated
 * as success. Any other status and any transport failure both go to the single onLoadError
 * callback with the same fixed message, so the presenter cannot tell from that callback alone
 * which operation failed.
 */
package com.caltevia.app.ui.principal.publications

import com.caltevia.app.models.UserConnection
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.BodyById
import com.caltevia.app.network.responses.Publication
import com.caltevia.app.network.responses.PublicationResponse
import com.caltevia.app.network.responses.PublicationsResponse
import com.caltevia.app.network.services.PublicationsService
import com.caltevia.app.utils.AppPreferences

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the presenter only to deliver results and keeps no state between calls, so overlapping
 * requests are independent and their callbacks may arrive in any order.
 */
class PublicationsModel(val presenter: Interface.Presenter): Interface.Model {
    override fun getPublications() {
        // A new client and service proxy are created on each call rather than cached in a field.
        val retrofit = CalteviaRestClient.build()!!
        val services = retrofit.create(PublicationsService::class.java)

        services.getAll(AppPreferences.cookie).enqueue(object : Callback<PublicationsResponse> {
            override fun onResponse(call: Call<PublicationsResponse>, response: Response<PublicationsResponse>) {
                when(response.code()) {
                    200 -> {
                        val data = response.body()!!
                        // Unwraps the envelope: the list and the group user count are passed as
                        // separate arguments.
                        presenter.onLoadPublications(data.data, data.total_users_group)
                    }
                    else -> presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            // onFailure covers cases where no HTTP response is processed, such as a network error;
            // Retrofit calls it instead of onResponse.
            override fun onFailure(call: Call<PublicationsResponse>, t: Throwable) {
                presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun getPublicationById(id: Int) {
        val retrofit = CalteviaRestClient.build()!!
        val services = retrofit.create(PublicationsService::class.java)

        // Same flow as getPublications, but the single publication inside the response's data
        // field is passed to onLoadPublication.
        services.publicationById(AppPreferences.cookie, id).enqueue(object: Callback<PublicationResponse> {
            override fun onResponse(call: Call<PublicationResponse>, response: Response<PublicationResponse>) {
                when(response.code()) {
                    200 -> {
                        val data = response.body()!!
                        presenter.onLoadPublication(data.data)
                    }
                    else -> presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<PublicationResponse>, t: Throwable) {
                presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun setLike(id: Int, position: Int) {
        val retrofit = CalteviaRestClient.build()!!
        val services = retrofit.create(PublicationsService::class.java)

        // The id is wrapped in a BodyById request body, while the position never leaves the
        // device; the callback captures it and hands it back with the id on success.
        services.setLike(AppPreferences.cookie, BodyById(id)).enqueue(object: Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                when(response.code()) {
                    // Callback<Any> means the response body is not used; only the status code
                    // decides the outcome, so a 204 would be reported as an error.
                    200 -> presenter.onSuccessLike(id, position)
                    else -> presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun setDislike(id: Int, position: Int) {
        val retrofit = CalteviaRestClient.build()!!
        val services = retrofit.create(PublicationsService::class.java)

        // Mirrors setLike against the dislike endpoint and returns id and position through
        // onSuccessDislike.
        services.setDislike(AppPreferences.cookie, BodyById(id)).enqueue(object: Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                when(response.code()) {
                    200 -> presenter.onSuccessDislike(id, position)
                    else -> presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun deletePublication(publication: Publication) {
        val retrofit = CalteviaRestClient.build()!!
        val services = retrofit.create(PublicationsService::class.java)

        // Only the publication's id is sent; success carries no data back, so
        // onDeletePublicationSuccess takes no arguments.
        services.deletePublication(AppPreferences.cookie, publication.id).enqueue(object: Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                when(response.code()) {
                    200 -> presenter.onDeletePublicationSuccess()
                    else -> presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun getUsers() {
        val retrofit = CalteviaRestClient.build()!!
        val services = retrofit.create(PublicationsService::class.java)

        services.getUsers(AppPreferences.cookie).enqueue(object: Callback<List<UserConnection>> {
            override fun onResponse(call: Call<List<UserConnection>>, response: Response<List<UserConnection>>) {
                when(response.code()) {
                    200 -> {
                        // The decoded user list is passed on directly; a 200 response is expected
                        // to include a body.
                        presenter.onLoadUsers(response.body()!!)
                    }
                    else -> presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<List<UserConnection>>, t: Throwable) {
                presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
            }

        })
    }

    override fun addReaction(publictionId: Int, reactionId: Int) {
        val retrofit = CalteviaRestClient.build()!!
        val services = retrofit.create(PublicationsService::class.java)

        // The publication and reaction ids are sent as separate arguments rather than as a request
        // body; only reactionId is echoed back on success.
        services.addReaction(AppPreferences.cookie, publictionId, reactionId).enqueue(object: Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                when(response.code()) {
                    200 -> presenter.onReactionSucces(reactionId)
                    else -> presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

}
