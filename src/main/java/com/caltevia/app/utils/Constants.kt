/*
 * Defines app-wide constants: country keys, backend address builders, notification, chat and
 * ticket codes, camera limits, and two mutable values held in the companion. The address builders
 * read the backend system property on each call, so they resolve against whatever value it holds
 * at that moment. The media and file paths are built on top of host(), so changing that property
 * moves them too.
 */
package com.caltevia.app.utils

class Constants {

    companion object {

        const val MEXICO = "mexico"
        const val COLOMBIA = "colombia"
        const val PERU = "peru"
        const val USA = "usa"
        const val UK = "uk"
        const val ESPANIA = "españa"

        /** A base URL in this system property points every address at another backend. */
        const val BACKEND_PROPERTY = "caltevia.backend"

        /**
         * The property value is used verbatim, so it needs a trailing slash for the paths appended
         * to it; without the property, the fixed web host is returned.
         */
        fun host(): String {
            return System.getProperty(BACKEND_PROPERTY) ?: "https://www.app-backend.example/"
        }
        fun apiRest(): String{
            // With the property set to B/, this yields B/api/; with it unset, the separate fixed
            // API host is returned.
            return System.getProperty(BACKEND_PROPERTY)?.let { "${it}api/" } ?: "https://api.app-backend.example/api/"
        }

        fun apiRestPento(): String {
            // With the property set to B/, this yields B/api/pento/v2/.
            return System.getProperty(BACKEND_PROPERTY)?.let { "${it}api/pento/v2/" } ?: "https://v6.app-backend.example/api/pento/v2/"
        }

        /**
         * Unlike the other builders, this ignores the backend property.
         */
        fun hostBankCurrency(): String {
            return "https://api.exchangeratesapi.io/"
        }

        fun newsPath(): String {
            return "${host()}img/noticias/"
        }

        fun publications(): String{
            return "${host()}img/publications/"
        }

        fun fotosBig(): String {
            return "${host()}fotos_big/"
        }

        fun fotosSmall(): String {
            return "${host()}fotos_small/"
        }

        fun fotosContacto(): String {
            // Ends with a file-name prefix instead of a slash, so the caller has to complete the
            // name.
            return "${host()}img/contacto/contacto_"
        }

        fun fotosContactoNewImages(): String {
            return "${host()}img/contacto/"
        }

        fun tickets(): String {
            return "${host()}files/tickets/"
        }

        /**
         * Mutable and held in the companion, so one value is shared by every reader in the
         * process.
         */
        var process_success = false

        //NOTIFICATIONS
        const val ID_ACCESO = 2
        const val NEWS_PROPIETARIO = 3
        const val NEWS_INQUILINO = 4
        const val NEWS_GUARDIA = 5
        const val NEWS_TECNICO = 6

        const val CHAT_SENDER = "1"
        const val CHAT_ME = "2"
        const val TICKET_USUARIOS = 1
        const val TICKET_TECNICOS = 2

        //Any chart key
        const val ANY_CHART_KEY = "YOUR_ANYCHART_LICENSE_KEY"
        // MAXIMUN CANTIDAD DE ESCANEOS QUE LA CAMARA REALIZARA EN UN SOLO PASE ( SOLO PARA QR )
        const val MULTI_SCANNER = 1
        const val SAVE_OR_EDIT = 3

        //MAX RESOLUTION CAMERA SACAR FOTO
        const val MAX_HEIGHT = 500
        const val MAX_WIDTH = 500

        /**
         * Null until something assigns it, and shared process-wide like process_success.
         */
        var currentView: Int? = null
    }
}
