package app.callbacks2

/**
 * The bid screens' name for the confirm dialog's Submit listener: [ClickActionHandler] with the
 * dialog's button, the screen, the dialog and the screen's submit kind.
 */
class BidSubmitClickListener(button: Any, screen: Any, dialog: Any, kind: Int) :
    ClickActionHandler(button, screen, dialog, kind)
