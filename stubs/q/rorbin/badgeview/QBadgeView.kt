// Stand-in for BadgeView (not served here): a red dot with a number drawn over the top-right
// corner of the view it is bound to (in the target's parent overlay); nothing is drawn for 0.
package q.rorbin.badgeview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

class QBadgeView(context: Context) : View(context) {
    private var target: View? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val follow = OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> layout(v.left, v.top, v.right, v.bottom) }

    var badgeNumber = 0
        private set

    fun bindTarget(view: View?): QBadgeView {
        if (view === target) return this
        target?.removeOnLayoutChangeListener(follow)
        (target?.parent as? ViewGroup)?.overlay?.remove(this)
        target = view ?: return this
        (view.parent as? ViewGroup)?.overlay?.add(this)
        view.addOnLayoutChangeListener(follow)
        layout(view.left, view.top, view.right, view.bottom)
        return this
    }

    fun setBadgeNumber(number: Int): QBadgeView {
        badgeNumber = number
        invalidate()
        return this
    }

    override fun onDraw(canvas: Canvas) {
        if (badgeNumber <= 0) return
        val radius = 8 * resources.displayMetrics.density
        paint.color = Color.RED
        canvas.drawCircle(width - radius, radius, radius, paint)
        paint.color = Color.WHITE
        paint.textSize = radius * 1.3f
        canvas.drawText(badgeNumber.toString(), width - radius, radius - (paint.ascent() + paint.descent()) / 2, paint)
    }
}
