/*
 * Declares abstract hooks that subclasses fill in: building an Intent from input, parsing a result
 * code and Intent, creating an instance from a class, reporting whether it is enabled, and
 * creating a view from an id. The companion object holds static helpers that callers use without
 * an instance. For API levels below 28, dispatchKeyEvent sends a key event to an Activity, a
 * Dialog or some other callback, and its Activity and Dialog paths fall back to
 * dispatchUnhandledKeyEvent, which keeps per-view state in a view tag. The reflective lookups it
 * needs are cached in companion fields and tried only once per process. The other helpers check
 * instantiability and network type, and build a styled, animated error dialog, a toast, or a
 * transparent progress dialog.
 */
package app.ui.util

import android.app.ActionBar
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import app.callbacks.DismissAnimator
import app.callbacks.DismissClickListener
import app.callbacks.SnackbarType
import app.callbacks.TypeStyle
import androidx.activity.ComponentActivity as n_2
import com.welveto.bhau.R
import androidx.core.view.ViewCompat
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult as c_2
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.ref.WeakReference
import androidx.core.view.KeyEventDispatcher.Component as k_2

abstract class ViewHelper {

    
    /**
     * The default gives no c_2 for any context or input, so a subclass must override this to
     * return one.
     */
    open fun createHandler(context: n_2, into: Any?): c_2<*>? {
        return null
    }

    abstract fun createIntent(context: n_2, into: Any?): Intent?
    
    abstract fun parseResult(resultCode: Int, data: Intent): Any?
    
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    abstract fun createInstance(clazz: Class<*>): Any?
    
    abstract fun isEnabled(): Boolean
    
    companion object {
        
        @JvmField
        var menuMethodChecked = false
        @JvmField
        var onMenuKeyEventMethod: Method? = null
        /**
         * Same once-only rule as menuMethodChecked, for the Dialog key-listener field lookup.
         */
        @JvmField
        var listenerFieldChecked = false
        @JvmField
        var onKeyListenerField: Field? = null
        
        @JvmStatic
        fun assertInstantiable(clazz: Class<*>) {
            // The interface test runs first because an interface's modifiers also carry the
            // abstract bit, so the reversed order would give interfaces the abstract-class
            // message. Concrete classes return normally.
            val flag = clazz.modifiers
            if (Modifier.isInterface(flag)) {
                throw UnsupportedOperationException("Interface can't be instantiated! Interface name: " + clazz.name)
            } else if (Modifier.isAbstract(flag)) {
                throw UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + clazz.name)
            }
        }
        
        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null activeNetworkInfo means there is no active network, so the result is false.
            val networkInfo = connectivityManager.activeNetworkInfo
            return if (networkInfo == null) {
                false
            } else {
                // Only the mobile and Wi-Fi types count, so an active network of any other type
                // also gives false.
                networkInfo.type == ConnectivityManager.TYPE_MOBILE || networkInfo.type == ConnectivityManager.TYPE_WIFI
            }
        }
        
        @JvmStatic
        fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
            // On API 28 and up it returns false at once and keeps no state, leaving the event to
            // the caller's remaining steps.
            if (Build.VERSION.SDK_INT >= 28) {
                return false
            }
            var handled = false
            // The record lives in a view tag, so its state persists per view across calls; it is
            // created lazily with all three slots empty.
            var keyTag = view.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyRecord?
            if (keyTag == null) {
                keyTag = UnhandledKeyRecord()
                keyTag.a = null
                keyTag.b = null
                keyTag.c = null
                view.setTag(R.id.tag_unhandled_key_event_manager, keyTag)
            }
            
            val lastEvent = keyTag.c
            // The identity check on the event in the record's c slot makes a repeated call with
            // the same event object return false without touching the SparseArray. For example, if
            // one KeyEvent reaches the same decor view twice, only the first call can report it
            // handled.
            if (lastEvent == null || lastEvent.get() !== event) {
                keyTag.c = WeakReference(event)
                if (keyTag.b == null) {
                    keyTag.b = SparseArray()
                }
                val capturedKeys = keyTag.b
                var weakReference: WeakReference<*>? = null
                // On ACTION_UP the entry for the key code is read and removed in one step, so a
                // later event for that key finds nothing. Other actions only read the entry, at
                // the next step.
                if (event.action == KeyEvent.ACTION_UP) {
                    val index = capturedKeys.indexOfKey(event.keyCode)
                    if (index >= 0) {
                        weakReference = capturedKeys.valueAt(index) as WeakReference<*>
                        capturedKeys.removeAt(index)
                    }
                }
                
                if (weakReference == null) {
                    weakReference = capturedKeys.get(event.keyCode) as WeakReference<*>?
                }
                
                if (weakReference != null) {
                    // A cleared reference or a detached view means no listener is called, yet the
                    // event still counts as handled below.
                    val target = weakReference.get() as View?
                    if (target != null && target.isAttachedToWindow) {
                        val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                        if (listeners != null) {
                            // Only the last element of the list is called, and its boolean return
                            // value is ignored.
                            val lastIndex = listeners.size - 1
                            if (lastIndex >= 0) {
                                // The last registered listener gets the event
                                (listeners[lastIndex] as ViewCompat.OnUnhandledKeyEventListenerCompat).onUnhandledKeyEvent(target, event)
                            }
                        }
                    }
                    // True whenever an entry existed for the key code, regardless of whether any
                    // listener actually ran.
                    handled = true
                }
                
            }
            
            return handled
        }
        
        @JvmStatic
        fun dispatchKeyEvent(dispatcher: k_2?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
            // Without a dispatcher nothing is handled. On API 28 and up only
            // dispatcher.superDispatchKeyEvent is consulted, whatever the callback is.
            if (dispatcher == null) {
                return false
            } else {
                var handled: Boolean
                if (Build.VERSION.SDK_INT >= 28) {
                    handled = dispatcher.superDispatchKeyEvent(event)
                    return handled
                } else if (callback is Activity) {
                    // onUserInteraction runs for every key event that reaches an Activity on API
                    // levels below 28, before any handler gets a chance to consume it.
                    val activity = callback as Activity
                    activity.onUserInteraction()
                    val window: Window? = activity.window
                    if (window!!.hasFeature(Window.FEATURE_ACTION_BAR)) {
                        val actionBar: ActionBar? = activity.actionBar
                        // The action-bar shortcut is tried only for key code 82, only when the
                        // window has the action-bar feature, and only when the activity returns a
                        // non-null action bar.
                        if (event.keyCode == 82 && actionBar != null) {
                            
                            if (!menuMethodChecked) {
                                try {
                                    // The method is looked up on the first action bar's runtime
                                    // class, and the cached Method is reused for every later
                                    // action bar.
                                    onMenuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", *arrayOf<Class<*>>(KeyEvent::class.java))
                                } catch (e: NoSuchMethodException) {
                                    // Without the method the key goes through the window's dispatch
                                }
                                
                                menuMethodChecked = true
                            }
                            
                            if (onMenuKeyEventMethod != null) {
                                
                                try {
                                    val invoke = onMenuKeyEventMethod!!.invoke(actionBar, event)
                                    // A null return counts as false, and only true ends dispatch
                                    // here. False goes on to the window fallback.
                                    handled = if (invoke != null) {
                                        invoke as Boolean
                                    } else {
                                        false
                                    }
                                    
                                    if (handled) {
                                        return true
                                    }
                                } catch (e: IllegalAccessException) {
                                    // Failed calls fall through to the window's dispatch
                                } catch (e: InvocationTargetException) {
                                    // Failed calls fall through to the window's dispatch
                                }
                                
                            }
                            
                        }
                    }
                    
                    // Fallback order is the window, then dispatchUnhandledKeyEvent on the decor view, then
                    // KeyEvent.dispatch with the activity as receiver and the decor view's
                    // dispatcher state.
                    if (window.superDispatchKeyEvent(event)) {
                        handled = true
                        return handled
                    } else {
                        val decorView = window.decorView
                        
                        return if (dispatchUnhandledKeyEvent(decorView, event)) {
                            true
                        } else {
                            val dispatcherState = if (decorView != null) decorView.keyDispatcherState else null
                            // KeyEvent.dispatch calls the activity's own key callbacks and tracks
                            // key state through the decor view's dispatcher state, which is null
                            // when there is no decor view.
                            handled = event.dispatch(activity, dispatcherState, activity)
                            
                            handled
                        }
                    }
                } else if (callback is Dialog) {
                    val dialog = callback as Dialog
                    if (!listenerFieldChecked) {
                        try {
                            // getDeclaredField reads the field from Dialog itself, not from any
                            // subclass, and setAccessible lets the private value be read.
                            onKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                            onKeyListenerField!!.isAccessible = true
                        } catch (e: NoSuchFieldException) {
                            // Without the field no key listener is consulted
                        }
                        
                        listenerFieldChecked = true
                    }
                    
                    var keyListener: DialogInterface.OnKeyListener? = null
                    if (onKeyListenerField != null) {
                        try {
                            keyListener = onKeyListenerField!!.get(dialog) as DialogInterface.OnKeyListener?
                        } catch (e: IllegalAccessException) {
                            // Treated as having no key listener
                        }
                        
                    }
                    
                    // A listener returning true ends dispatch. Otherwise the Dialog takes the same
                    // three-step fallback as an Activity, with the dialog as receiver. For
                    // example, on API 27 a Dialog with no key listener, whose window does not
                    // consume the event and has no unhandled-key entry, ends in event.dispatch.
                    return if (keyListener != null && keyListener.onKey(dialog, event.keyCode, event)) {
                        true
                    } else {
                        val window = dialog.window
                        if (window!!.superDispatchKeyEvent(event)) {
                            true
                        } else {
                            val decorView = window.decorView
                            
                            if (dispatchUnhandledKeyEvent(decorView, event)) {
                                true
                            } else {
                                handled = event.dispatch(dialog, if (decorView != null) decorView.keyDispatcherState else null, dialog)
                                handled
                            }
                        }
                    }
                } else {
                    // Any other callback tries the view through dispatchUnhandledKeyEvent first, then
                    // dispatcher.superDispatchKeyEvent. A null view goes straight to the dispatcher.
                    return if (view == null || !dispatchUnhandledKeyEvent(view, event)) {
                        if (dispatcher.superDispatchKeyEvent(event)) true else false
                    } else {
                        true
                    }
                }
            }
        }
        
        
        @JvmStatic
        fun showSnackbar(message: String?, context: Context?) {
            // The type is fixed to ERROR, so only that branch of the when below runs. The when
            // still lists every SnackbarType because it is used as an expression and must cover
            // all cases.
            val type = SnackbarType.ERROR
            // A null context returns before anything is inflated or shown.
            if (context == null) return

            val dialogView = LayoutInflater.from(context).inflate(R.layout.snackbar_layout_view, null)
            val builder = AlertDialog.Builder(context)
            val dialog = builder.create()

            // The transparent window background leaves only the inflated layout visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog.setView(dialogView)
            dialog.setCancelable(true)

            val tvTitle = dialogView.findViewById<TextView>(R.id.tvSnackTitle)
            val tvMessage = dialogView.findViewById<TextView>(R.id.tvSnackMessage)
            val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)
            val btnOk = dialogView.findViewById<AppCompatButton>(R.id.btnOk)
            val flIconBg = dialogView.findViewById<FrameLayout>(R.id.flIconBg)
            val ivSnackIcon = dialogView.findViewById<ImageView>(R.id.ivSnackIcon)

            // The message goes into the title view, and the separate message view is hidden.
            tvTitle.text = message
            btnOk.text = "OK, got it"
            tvMessage.visibility = View.GONE

            val style = when (type) {
                SnackbarType.ERROR   -> TypeStyle(R.drawable.ic_alert_triangle,
                    "#FF3B30", "#1FFF3B30", "#FF3B30")
                SnackbarType.WARNING -> TypeStyle(R.drawable.ic_info_circle,
                    "#FF9500", "#1FFF9500", "#FF9500")
                SnackbarType.SUCCESS -> TypeStyle(R.drawable.ic_circle_check,
                    "#34C759", "#1F34C759", "#34C759")
                SnackbarType.INFO    -> TypeStyle(R.drawable.ic_info_circle,
                    "#007AFF", "#1F007AFF", "#007AFF")
            }

            ivSnackIcon.setImageResource(style.iconRes)
            // Color.parseColor throws IllegalArgumentException for any string it cannot parse, so
            // each TypeStyle colour string must be in a format it accepts.
            ivSnackIcon.setColorFilter(Color.parseColor(style.iconColor))

            val cg = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor(style.circleBg))
            }
            flIconBg.background = cg

            btnOk.setTextColor(Color.parseColor(style.btnTextColor))

            val btn = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // Twelve density-independent units converted to pixels. For example, a density of
                // 2.0 gives a 24-pixel radius.
                cornerRadius = 12 * context.resources.displayMetrics.density
                setColor(Color.parseColor(style.btnBgColor))
            }
            btnOk.background = btn

            // The view starts invisible at 70% scale and grows to full size and opacity over 280
            // ms. The overshoot interpolator with tension 1.2 briefly takes it past full size
            // before it settles.
            dialogView.alpha = 0f
            dialogView.scaleX = 0.7f
            dialogView.scaleY = 0.7f
            dialogView.animate()
                .scaleX(1f).scaleY(1f).alpha(1f)
                .setDuration(280)
                .setInterpolator(OvershootInterpolator(1.2f))
                .start()

            // One DismissAnimator is shared by both the close icon and the OK button, which differ
            // only in the integer passed to DismissClickListener.
            val dismiss = DismissAnimator(dialogView, dialog,null)
            ivClose.setOnClickListener(DismissClickListener(dismiss, 0))
            btnOk.setOnClickListener(DismissClickListener(dismiss, 1))

            // show is called only after every view, colour and listener is set up.
            dialog.show()
        }

        @JvmStatic
        fun showToast(context: Context, message: String) {

            // The toast always uses the short duration.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun createProgressDialog(context: Context): AlertDialog {

            // The layout is inflated with no parent, and the dialog is only created here, not
            // shown, so the caller must call show and dismiss.
            val view = View.inflate(context, R.layout.progress_dialog_box, null)
            val builder = AlertDialog.Builder(context)
            builder.setView(view)
            val dialog = builder.create()
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            return dialog
        }

        // The same error snackbar under the name the withdraw form uses.
        @JvmStatic
        fun showMessage(message: String?, context: Context?) {
            showSnackbar(message, context)
        }
    }

    /**
     * Implementations map a view id to a non-null View.
     */
    abstract fun createView(mViewId: Int): View

}
