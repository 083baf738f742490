package com.caltevia.app.ui.principal.control_accesos.detalle
