package categorybase

/** The Syvano screen's names for its Hilt base, its list adapter and its dialog buttons. */
typealias CategoryBaseFragment<VB, VM> = app.syvano.HiltViewBindingFragment<VB, VM>

typealias CategoryGridAdapter = app.syvano.CategoryAdapter

typealias DialogConfirmListener = app.syvano.AdultConfirmListener

typealias DialogDismissListener = app.syvano.DismissDialogListener
