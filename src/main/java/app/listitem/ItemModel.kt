package app.listitem

/** One row of an app.list.ItemListAdapter: the value reported when it is picked. */
class ItemModel(val value: String)
