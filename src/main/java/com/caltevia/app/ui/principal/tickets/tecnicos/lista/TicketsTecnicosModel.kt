/*
 * Runs the list screen's server calls, one asynchronous Retrofit request per method, each sent
 * with the cookie stored in AppPreferences. All methods follow the same pattern. A 200 status
 * hands the parsed body, or the caller's row position, to the matching presenter callback. Any
 * other status or a transport failure sends onError with one fixed message, and the exception is
 * discarded. Nothing is cached between calls, and each method builds its own service proxy.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.lista

import com.caltevia.app.models.FilterTecnicos
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.BodyById
import com.caltevia.app.network.responses.TagsResponse
import com.caltevia.app.network.responses.TicketsTecnicoResponse
import com.caltevia.app.network.services.TicketsService
import com.caltevia.app.utils.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TicketsTecnicosModel(var presenter: Interface.Presenter): Interface.Model  {


    /**
     * Fetches the unfiltered ticket list. The result reaches the view through onLoadData and then
     * showList.
     */
    override fun getData() {
        val CalteviaApi = CalteviaRestClient.build()!!.create(TicketsService::class.java)
        val ticketsCall = CalteviaApi.getTecnicosTickets(AppPreferences.cookie)
        // Unlike the other methods, here the returned Call is forced non-null with !!.
        ticketsCall!!.enqueue(object : Callback<TicketsTecnicoResponse?> {
            override fun onResponse(call: Call<TicketsTecnicoResponse?>, response: Response<TicketsTecnicoResponse?>) {
                if(response.code()==200){
                    presenter.onLoadData(response.body()!!)
                }else{
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }

            }

            override fun onFailure(call: Call<TicketsTecnicoResponse?>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    /**
     * Fetches the tag set and hands it to onLoadTags. It shares the same error handling as the
     * ticket calls.
     */
    override fun getTags() {
        val CalteviaApi = CalteviaRestClient.build()!!.create(TicketsService::class.java)
        val ticketsCall = CalteviaApi.getTags(AppPreferences.cookie)
        ticketsCall.enqueue(object : Callback<TagsResponse?> {
            override fun onResponse(call: Call<TagsResponse?>, response: Response<TagsResponse?>) {
                if(response.code()==200){
                    presenter.onLoadTags(response.body()!!)
                }else{
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }

            }

            override fun onFailure(call: Call<TagsResponse?>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    /**
     * Marks one ticket as attended by sending its id in a BodyById body. On 200 the untouched
     * position is passed back so that only that row is refreshed.
     */
    override fun updateAtendido(ticketId: Int, position: Int) {
        val CalteviaApi = CalteviaRestClient.build()!!.create(TicketsService::class.java)
        val ticketsCall = CalteviaApi.atenderTicketTecnico(AppPreferences.cookie, BodyById(ticketId))
        ticketsCall.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                if(response.code()==200){
                    presenter.onUpdated(position)
                }else{
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }

            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    /**
     * Deletes a ticket by id. On 200 the position is passed back so the view can remove that row.
     * The response body is ignored.
     */
    override fun deleteTicket(ticketId: Int, position: Int) {
        val CalteviaApi = CalteviaRestClient.build()!!.create(TicketsService::class.java)
        val ticketsCall = CalteviaApi.deleteTicket(AppPreferences.cookie, BodyById(ticketId))
        ticketsCall.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                if(response.code()==200){
                    presenter.onDeleted(position)
                }else{
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }

            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    /**
     * Here only a non-200 status or a failure reaches the presenter. On 200 the body is not read
     * and no callback runs.
     */
    override fun getFilters() {
        val CalteviaApi = CalteviaRestClient.build()!!.create(TicketsService::class.java)
        val filterCall = CalteviaApi.getFilterTecnicos(AppPreferences.cookie)
        filterCall.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                if(response.code()!=200){
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }

            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    /**
     * Fetches a list narrowed by the filter object and total_rows. It reports through
     * onLoadTicketsList rather than onLoadData, so the view can handle it apart from the initial
     * load.
     */
    override fun getTicketsList(data: FilterTecnicos, total_rows: Int) {
        val CalteviaApi = CalteviaRestClient.build()!!.create(TicketsService::class.java)
        val ticketsListCall = CalteviaApi.getTicketsList(AppPreferences.cookie, data, total_rows)
        ticketsListCall.enqueue(object : Callback<TicketsTecnicoResponse?> {
            override fun onResponse(call: Call<TicketsTecnicoResponse?>, response: Response<TicketsTecnicoResponse?>) {
                if(response.code()==200){
                    presenter.onLoadTicketsList(response.body()!!)
                }else{
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }

            }

            override fun onFailure(call: Call<TicketsTecnicoResponse?>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

}
