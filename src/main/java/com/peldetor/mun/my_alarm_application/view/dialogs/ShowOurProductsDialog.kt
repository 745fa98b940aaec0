/*
 * Shows a dialog of other products. Tapping either image passes the matching Product value to the
 * hosting activity through ISetting.showOtherProducts, and Cancel closes the dialog. The activity
 * is cast to ISetting each time the view is created, so the cast throws if the fragment has no
 * activity or the activity does not implement that interface. Back presses and outside taps cannot
 * cancel the dialog.
 */
package com.peldetor.mun.my_alarm_application.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lorvirio.constant.enums.Product
import com.peldetor.mun.my_alarm_application.databinding.DialogShowOurProductsBinding
import com.peldetor.mun.my_alarm_application.view.interfaces.ISetting

class ShowOurProductsDialog : DialogFragment() {
    private lateinit var binding: DialogShowOurProductsBinding
    private lateinit var iSetting: ISetting

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = DialogShowOurProductsBinding.inflate(inflater, container, false)
        this.iSetting = activity as ISetting
        val dialog = this
        this.binding.apply {
            ivDialogShowProductsBallPath.setOnClickListener {
                dialog.iSetting.showOtherProducts(Product.BallBath)
            }
            ivDialogShowProductsSmartShoppingList.setOnClickListener {
                dialog.iSetting.showOtherProducts(Product.SmartShoppingList)
            }
            btnDialogShowProductsCancel.setOnClickListener {
                // Dismisses only while the fragment's Dialog exists and is on screen, so a tap
                // with no shown dialog does nothing.
                if (dialog.dialog != null && dialog.dialog!!.isShowing) {
                    dialog.dialog!!.dismiss()
                }
            }
        }
        this.dialog?.setCancelable(false);
        this.dialog?.setCanceledOnTouchOutside(false);
        return binding.root
    }
}
