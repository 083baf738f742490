/*
 * Relays calls between the payment view and MetodosPagoModel. Requests from the view go straight
 * to the model, and the model's result callbacks go straight to the view, with no checks or state
 * of its own. Because the model is built with this instance, every asynchronous reply returns to
 * the presenter that started it.
 */
package com.caltevia.app.ui.principal.expedientes.exp_metodos_pago

import com.caltevia.app.network.requests.PaypalPaymentResponse
import com.caltevia.app.network.responses.PaymentResponse
import java.io.File

class MetodosPagoPresenter(var view: Interface.View) : Interface.Presenter {

    /**
     * The model keeps this presenter and calls its on* methods as each request finishes.
     */
    private var model: Interface.Model

    init {
        model = MetodosPagoModel(this)
    }

    override fun onShowError(value: String) {
        view.showError(value)
    }

    override fun sendPayment(data: PaypalPaymentResponse) {
        model.sendPayment(data)
    }

    override fun onPaymentSuccess() {
        view.paymentSuccess()
    }

    override fun guardarComprobante(
        id: Int,
        image: String,
        notas: String
    ) {
        model.guardarComprobante(
            id,
            image,
            notas
        )
    }

    override fun comprobanteGuardado(){
        view.comprobanteGuardado()
    }

    override fun createStripeClientSecret(amount: Double) {
        model.createStripeClientSecret(amount)
    }

    override fun onLoadStripeClientSecret(clientSecret: String) {
        view.showStripeClientSecret(clientSecret)
    }

    override fun createAbono(
        contratoId: String, fechaProgramada: String,
        monto: String, notas: String, file: ArrayList<File>
    ) {
        model.createAbono(contratoId, fechaProgramada, monto, notas, file)
    }

    override fun onAbonoSuccess(conceptoId: Int) {
        view.abonoSuccess(conceptoId)
    }

    override fun generatePentoToken() {
        model.generatePentoToken()
    }

    override fun onGeneratedPentoToken(token: String) {
        view.onGeneratedPentoToken(token)
    }

    override fun onGeneratedPentoTokenError() {
        view.onGeneratedPentoTokenError()
    }

    /**
     * Starts the link request rather than reporting a result; the outcome returns through
     * onGeneratedPentoLink or one of the onShowErrorPentoLink overloads.
     */
    override fun onGeneratePentoLink(nombreConcepto: String, monto: String, id : Int) {
        model.generatePentoLink(nombreConcepto, monto, id)
    }

    override fun onGeneratedPentoLink(link: String) {
        view.showPentoLink(link)
    }

    /**
     * The model uses this overload when no server message is available, and the next one when
     * data.message or the root message is present.
     */
    override fun onShowErrorPentoLink() {
        view.showErrorPentoLink()
    }

    override fun onShowErrorPentoLink(message: String) {
        view.showErrorPentoLink(message)
    }

    /**
     * Results come back only through onPaymentValidated, and the model sends nothing on failure,
     * so the view gets no call in that case.
     */
    override fun onValidatePayment(conceptoId: Int) {
        model.validatePayment(conceptoId)
    }

    override fun onPaymentValidated(data: PaymentResponse) {
        view.paymentValidated(data)
    }

}
