/*
 * Declares the model, presenter and view contracts for the expediente payment-methods screen. The
 * model methods only start requests and return nothing, so every outcome reaches the view through
 * presenter methods. Their parameters mirror the view's: onLoadStripeClientSecret and
 * showStripeClientSecret, for example, both take the client secret string. Several payment routes
 * meet here: saved receipts, Pento links and tokens, PayPal data, Stripe client secrets, and
 * abonos with attached files.
 */
package com.caltevia.app.ui.principal.expedientes.exp_metodos_pago

import com.caltevia.app.network.requests.PaypalPaymentResponse
import com.caltevia.app.network.responses.PaymentResponse
import java.io.File
import java.util.ArrayList

interface Interface {

    interface Model {
        fun guardarComprobante(id: Int, image: String, notas: String)
        fun generatePentoLink(nombreConcepto: String, monto: String, id: Int)
        fun sendPayment(data: PaypalPaymentResponse)
        fun createStripeClientSecret(amount: Double)
        fun validatePayment(conceptoId: Int)
        fun createAbono(contratoId: String, fechaProgramada: String, monto: String, notas: String, file: ArrayList<File>)
        fun generatePentoToken()
    }

    interface Presenter {
        fun guardarComprobante(id: Int, image: String, notas: String)
        fun onGeneratePentoLink(nombreConcepto: String, monto: String, id: Int)
        fun onGeneratedPentoLink(link: String)
        /**
         * Overloaded: one form carries an error message and the other has none, matching the two
         * showErrorPentoLink forms on the view.
         */
        fun onShowErrorPentoLink(message: String)
        fun onShowErrorPentoLink()
        fun sendPayment(data: PaypalPaymentResponse)
        fun comprobanteGuardado()
        fun onPaymentSuccess()
        fun onPaymentValidated(data: PaymentResponse)
        fun createStripeClientSecret(amount: Double)
        fun onLoadStripeClientSecret(clientSecret: String)
        fun onShowError(value: String)
        fun onValidatePayment(conceptoId: Int)
        /**
         * Amounts travel as strings here, while createStripeClientSecret takes a Double.
         */
        fun createAbono(contratoId: String, fechaProgramada: String, monto: String, notas: String, file: ArrayList<File>)
        fun onAbonoSuccess(conceptoId: Int)
        fun generatePentoToken()
        fun onGeneratedPentoToken(token: String)
        fun onGeneratedPentoTokenError()
    }

    interface View {
        fun showPentoLink(link: String)
        fun showErrorPentoLink(message: String)
        fun showErrorPentoLink()
        fun paymentSuccess()
        fun comprobanteGuardado()
        fun paymentValidated(data: PaymentResponse)
        fun showStripeClientSecret(clientSecret: String)
        fun showError(value: String)
        fun abonoSuccess(conceptoId: Int)
        fun onGeneratedPentoToken(token: String)
        fun onGeneratedPentoTokenError()
    }
}
