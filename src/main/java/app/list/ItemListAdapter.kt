package app.list

/**
 * A list whose rows report the picked value to [listener]; ScreenClickListener's last kind
 * forwards a row click here. No screen builds one yet.
 */
class ItemListAdapter {
    /**
     * Null until a caller sets it.
     */
    var listener: OnItemSelectedListener? = null

    /**
     * A fun interface, so a Kotlin lambda can be passed as the listener.
     */
    fun interface OnItemSelectedListener {
        fun onItemSelected(value: String)
    }
}
