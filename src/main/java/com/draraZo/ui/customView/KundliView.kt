/*
 * Draws a twelve-house chart as diamonds and half-diamond triangles on a lattice of centres,
 * writes a label and up to eight value tokens in each, and highlights the house under the finger.
 * onSizeChanged sets radius and verticalOffset, which getHousePoint uses to place each centre by
 * list index. onDraw and onTouchEvent rebuild the same shapes from those centres, choosing each
 * shape by the model's houseNo. setHouseData must supply exactly twelve entries before anything is
 * drawn; touch handling writes selectedIndex, which onDraw reads to pick the fill colour, and the
 * listener hears of each new selection.
 */
package com.draraZo.ui.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Region
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.min

/**
 * Needs the two-argument constructor, so it can be inflated from XML; all geometry is computed
 * from the view's own width and height.
 */
class KundliView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Callback for touch selection; it receives the rashiNumber of the house that just became
     * selected.
     */
    interface OnDiamondSelectedListener {
        fun onDiamondSelected(value: String)
    }

    /**
     * Called at most once per change of selection, and never when the selection is cleared.
     */
    var onDiamondSelectedListener: OnDiamondSelectedListener? = null

    /**
     * Starts empty, so nothing is drawn until setHouseData supplies twelve entries.
     */
    private var houseData: List<HouseDataModel> = emptyList()

    // Custom margins for each house
    abstract class Margins

    /**
     * Shared by every house; onDraw resets its colour before each shape, so the selected tint
     * never spills onto the next house.
     */
    private val fillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Drawn after the fill, so the outline stays visible; the small CornerPathEffect only slightly
     * softens the vertices.
     */
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 3.5f
        color = Color.parseColor("#D9D768")
        pathEffect = CornerPathEffect(1f)
    }

    /**
     * Used for the top label with centred alignment; drawHouseText overwrites textSize on every
     * call.
     */
    private val textPaint = TextPaint().apply {
        isAntiAlias = true
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        textSize = 26f
    }

    private val defaultColor = Color.parseColor("#ffffff")
    /**
     * Fill for the house at selectedIndex; all other houses use defaultColor.
     */
    private val selectedColor = Color.parseColor("#fff3a1")
    /**
     * Holds a list index into houseData, not a houseNo; -1 means no house is selected.
     */
    private var selectedIndex = -1

    /**
     * Both stay 0 until the first layout, so every shape collapses to a point before then.
     */
    private var radius = 0f
    private var verticalOffset = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Divisor 6.1 keeps the outer vertices inside the view: the grid spans three radii each way
        // (centres at up to ±2r plus one r) and 6.1 leaves a small margin. E.g. a 1000×800 view
        // gives radius ≈ 131.1, so the grid spans about 787 px vertically.
        radius = min(w, h) / 6.1f
        // Rows in getHousePoint step by this value. Changing the factor moves rows apart without
        // resizing the shapes, so houses that now share edges would gain gaps or overlap.
        verticalOffset = radius * 1.0f
    }

    /**
     * Swaps the list and redraws; selectedIndex is not reset, so a press in progress keeps its
     * index against the new list.
     */
    fun setHouseData(data: List<HouseDataModel>) {
        this.houseData = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Any other size, including the empty default, leaves the view blank, yet onTouchEvent
        // still walks whatever list is set.
        if (houseData.size != 12) return

        houseData.forEachIndexed { index, model ->
            val fillColor = if (index == selectedIndex) selectedColor else defaultColor
            fillPaint.color = fillColor

            // Position comes from the list index while shape and text layout come from houseNo, so
            // list order decides where each shape sits.
            val center = getHousePoint(index)
            val r = radius

            when (model.houseNo) {
                // Triangle with its apex up and its base through the centre: the upper half of a
                // diamond.
                6, 8 -> {
                    val x = center.x
                    val y = center.y
                    val path = Path().apply {
                        moveTo(x, y - r)
                        lineTo(x + r, y)
                        lineTo(x - r, y)
                        close()
                    }
                    canvas.drawPath(path, fillPaint)
                    canvas.drawPath(path, strokePaint)
                    drawHouseText(canvas, center, model)
                }
                // Apex down with the base through the centre: the lower half of a diamond.
                2, 12 -> {
                    val x = center.x
                    val y = center.y
                    val path = Path().apply {
                        moveTo(x, y + r)
                        lineTo(x + r, y)
                        lineTo(x - r, y)
                        close()
                    }
                    canvas.drawPath(path, fillPaint)
                    canvas.drawPath(path, strokePaint)
                    drawHouseText(canvas, center, model)
                }
                // Half-diamonds split vertically; drawTriangleHouse builds them, and
                // addTrianglePath builds matching hit shapes.
                3, 5 -> drawTriangleHouse(canvas, center, r, pointsRight = true, model)
                9, 11 -> drawTriangleHouse(canvas, center, r, pointsRight = false, model)
                else -> {
                    val x = center.x
                    val y = center.y
                    val path = Path().apply {
                        moveTo(x, y - r)
                        lineTo(x + r, y)
                        lineTo(x, y + r)
                        lineTo(x - r, y)
                        close()
                    }
                    canvas.drawPath(path, fillPaint)
                    canvas.drawPath(path, strokePaint)
                    drawHouseText(canvas, center, model)
                }
            }
        }
    }

    /**
     * Draws the right or left half of a diamond, whose vertical edge runs through the centre, then
     * its text.
     */
    private fun drawTriangleHouse(canvas: Canvas, center: PointF, r: Float, pointsRight: Boolean, model: HouseDataModel) {
        val x = center.x
        val y = center.y

        val path = Path()
        if (pointsRight) {
            path.moveTo(x, y - r)
            path.lineTo(x + r, y)
            path.lineTo(x, y + r)
        } else {
            path.moveTo(x, y - r)
            path.lineTo(x - r, y)
            path.lineTo(x, y + r)
        }
        path.close()

        canvas.drawPath(path, fillPaint)
        canvas.drawPath(path, strokePaint)

        drawHouseText(canvas, center, model)

    }

    /**
     * Draws rashiNumber as a top label, then splits houseValue into tokens and lays them out in a
     * row pattern picked by houseNo. It mutates textPaint.textSize and reads radius, so it needs a
     * laid-out view.
     */
    fun drawHouseText(canvas: Canvas, center: PointF, model: HouseDataModel) {
        val topText = model.rashiNumber
        val bottomText = model.houseValue

        val houseNo = model.houseNo
        val customMargins = marginsByHouse[houseNo]

        val customColors = mapOf(
                1 to Color.parseColor("#8B0000"),     // Dark Red
                2 to Color.parseColor("#00008B"),     // Dark Blue
                3 to Color.parseColor("#8B008B"),     // Dark Magenta
                4 to Color.parseColor("#006400"),     // Dark Green
                5 to Color.parseColor("#008B8B"),     // Dark Cyan
                6 to Color.DKGRAY,                     // Dark Gray
                7 to Color.BLACK,                      // Black
                8 to Color.parseColor("#FF8C00"),     // Dark Orange
                9 to Color.parseColor("#4B0082")      // Dark Indigo
        )

        // Scales with the display width, not the view width; on a 1080 px wide screen this gives
        // 37.8 px.
        val fontSize = context.resources.displayMetrics.widthPixels * 0.035f
        textPaint.textSize = fontSize

        val r = radius

        var topX = center.x
        var topY = center.y

        when (houseNo) {
            1, 2, 12 -> {
                topX += 0f
                // Sits the label near the bottom vertex; with r=131.1 and fontSize=37.8 the
                // baseline lands 93.3 px below the centre.
                topY += r - fontSize
            }

            3, 5 -> {
                val context = context

                // smallestScreenWidthDp of 600 or more takes the wider step, so the label moves 30
                // px right on such screens and 20 px on smaller ones.
                topX += 10f + if (context.resources.configuration.smallestScreenWidthDp >= 600) 20f else 10f
                // Sums to -r + 46 + fontSize once the next line is added, placing the label just
                // under the top vertex.
                topY += -r + 16f + 20f + fontSize

                topY += 10f
            }

            4 -> {
                // Pushes the label 40 px in from the right vertex; house 10 mirrors this toward
                // the left.
                topX += r - 10f -30f
                topY += fontSize/2
                topY -= 10f
            }

            6, 8 -> {
                topX += 0f
                topY += -r+16f+10f+fontSize
            }
            7 -> {
                topX += 0f
                topY += -r+16f+fontSize+10
            }

            9, 11 -> {
                val context = context
                // Mirrors houses 3 and 5: 30 px left and 20 px lower on wide screens, 20 px left
                // on smaller ones.
                if (context.resources.configuration.smallestScreenWidthDp >= 600) { // Tablets
                topX += -10f -20f
                topY += -r+16f+20f +fontSize + 20
                } else { // Phones
                    topX += -10f -10f
                    topY += -r+16f+20f + fontSize
                }
            }

            10 -> {
                topX += -r + 10f + 30f
                topY += fontSize/2
                topY -= 5f
            }
        }

        // With centre alignment topX is the middle of the label and topY its baseline. Any houseNo
        // not matched above draws the label at the plain centre.
        canvas.drawText(topText, topX, topY, textPaint)

        // Split houseValue into pieces
        val parts = bottomText
            .split("\n", ",", " ")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .take(8) // limit to 8 items

        // A separate copy so body text settings never change the shared label paint.
        val textForPaint = TextPaint(textPaint).apply {
            textSize = fontSize
            textAlign = Paint.Align.CENTER
            color = Color.BLACK
        }


        // Upward shift relative to the radius
        val shiftFactor = when (houseNo) {
            // Triangles get the smaller lift; full diamonds (1, 4, 7, 10) get 0.35r, so with
            // r=131.1 the shift is 26.2 or 45.9 px.
            2, 3, 5, 6, 8, 9, 11, 12 -> 0.20f
            else -> 0.35f
        }
        val shiftUp = r * shiftFactor

        when {
            // Rows of 4, 3, 2 for houses 2 and 12
            houseNo in setOf(2, 12) -> {
                // Each later row sits fontSize plus 8 px below the previous one.
                val lineHeight = fontSize + 8f
                val rowHeight = lineHeight
                // This local value shadows the field of the same name, so the row spacing from
                // onSizeChanged plays no part here.
                val verticalOffset = 20f

                // Tokens fill rows in order: 5 tokens give rows of 4 and 1, and 8 tokens give 4, 3
                // and 1, since input is capped at 8.
                val rows = listOf(4, 3, 2)
                val chunks = mutableListOf<List<String>>()
                var startIdx = 0
                for (count in rows) {
                    // Stops once tokens run out, so no empty rows are added.
                    if (startIdx >= parts.size) break
                    val end = (startIdx + count).coerceAtMost(parts.size)
                    chunks.add(parts.subList(startIdx, end))
                    startIdx = end
                }

                chunks.forEachIndexed { rowIdx, row ->
                    // Measure entire row width
                    var measuredWidth = 0.0
                    for (item in row) measuredWidth += textForPaint.measureText(item)
                    // Gaps of 12 px between items; three items of widths 30, 40 and 30 give 100 +
                    // 24 = 124.
                    val totalRowWidth = (row.size - 1) * 12f + measuredWidth.toFloat()

                    // Row centered on the house
                    var x = center.x - (totalRowWidth / 2) + 25f
                    // Body rows go below the centre, moving down into the apex-down shape of
                    // houses 2 and 12.
                    val y = rowIdx * rowHeight + (center.y - shiftUp + 70f + verticalOffset)

                    row.forEach { item ->
                        canvas.drawText(item, x, y + fontSize / 3, textForPaint)
                        // With centre alignment each item is centred on x, and x then moves by
                        // that item's width plus the 12 px gap.
                        x += textForPaint.measureText(item) + 12f
                    }
                }
            }

            // Rows of 1, 3, 4 for houses 6 and 8
            houseNo in setOf(6, 8) -> {
                val lineHeight = fontSize + 8f
                val rowHeight = lineHeight
                val verticalOffset = 60f

                // One token on the narrow top row near the apex, then wider rows of 3 and 4 toward
                // the base.
                val rows = listOf(1, 3, 4)
                val chunks = mutableListOf<List<String>>()
                var startIdx = 0
                for (count in rows) {
                    if (startIdx >= parts.size) break
                    val end = (startIdx + count).coerceAtMost(parts.size)
                    chunks.add(parts.subList(startIdx, end))
                    startIdx = end
                }

                chunks.forEachIndexed { rowIdx, row ->
                    // Measure entire row width
                    var measuredWidth = 0.0
                    for (item in row) measuredWidth += textForPaint.measureText(item)
                    val totalRowWidth = (row.size - 1) * 12f + measuredWidth.toFloat()

                    // Row centered on the house
                    var x = center.x - (totalRowWidth / 2) + 30f
                    // Rows start 60 px above the lifted centre, inside the apex-up triangle of
                    // houses 6 and 8.
                    val y = rowIdx * rowHeight + (center.y - shiftUp) - verticalOffset

                    row.forEach { item ->
                        canvas.drawText(item, x, y + fontSize / 3, textForPaint)
                        x += textForPaint.measureText(item) + 12f
                    }
                }
            }

            houseNo in setOf(3, 5) -> {
                // Text right aligned, measured from the left side of the view
                val lines = listOf(1, 1, 2, 2, 1,1)
                val blockWidth = 70f
                val lineHeight = fontSize + 8f
                val rowHeight = lineHeight
                val verticalOffset = 40f

                var index = 0
                lines.forEachIndexed { line, count ->
                    if (index >= parts.size) return@forEachIndexed
                    val end = (index + count).coerceAtMost(parts.size)
                    val itemsInLine = parts.subList(index, end)
                    index = end

                    // Calculate total block size
                    var measuredWidth = 0.0
                    itemsInLine.forEach { measuredWidth += textForPaint.measureText(it) }
                    val totalWidth = (itemsInLine.size - 1) * 12f + measuredWidth.toFloat()

                    // Right edge of the line
                    var rightX = totalWidth + blockWidth
                    val y = line * rowHeight + (center.y - shiftUp) - verticalOffset

                    // Draw items progressing leftward
                    for (item in itemsInLine) {
                        val textWidth = textForPaint.measureText(item)
                        // Each item goes to the left of the one before it, so in a two-token line
                        // the first token ends up on the right.
                        canvas.drawText(item, rightX - textWidth, y + fontSize / 3, textForPaint)
                        rightX = rightX - textWidth - 12f
                    }
                }
            }

            houseNo in setOf(11, 9) -> {
                // Text placed near the right side of the view
                val lines = listOf(1, 1, 2, 2, 1,1)
                val lineHeight = fontSize + 8f
                val rowHeight = lineHeight
                val verticalOffset = 55f

                var index = 0
                lines.forEachIndexed { line, count ->
                    if (index >= parts.size) return@forEachIndexed
                    val end = (index + count).coerceAtMost(parts.size)
                    val itemsInLine = parts.subList(index, end)
                    index = end

                    // Calculate total block size
                    var measuredWidth = 0.0
                    itemsInLine.forEach { measuredWidth += textForPaint.measureText(it) }
                    val totalWidth = (itemsInLine.size - 1) * 12f + measuredWidth.toFloat()

                    // Left edge of the line
                    var leftX = width.toFloat() - 10f - totalWidth - 25
                    val y = line * rowHeight + (center.y - shiftUp) - verticalOffset

                    // Draw items progressing rightward
                    for (i in itemsInLine.indices) {
                        val item = itemsInLine[i]
                        val textWidth = textForPaint.measureText(item)
                        canvas.drawText(item, leftX, y + fontSize / 3, textForPaint)
                        leftX += textWidth + 12f
                    }
                }
            }

            houseNo in setOf(1, 4, 7, 10) -> {
                // Rows of 2, 3, 3, 2, centered
                val lines = listOf(2, 3, 3, 2)
                val lineHeight = fontSize + 8f
                val rowHeight = lineHeight
                val verticalOffset = 10f

                var index = 0
                lines.forEachIndexed { line, count ->
                    if (index >= parts.size) return@forEachIndexed
                    val end = (index + count).coerceAtMost(parts.size)
                    val itemsInLine = parts.subList(index, end)
                    index = end

                    // Calculate total block width
                    var measuredWidth = 0.0
                    itemsInLine.forEach { measuredWidth += textForPaint.measureText(it) }
                    val totalWidth = (itemsInLine.size - 1) * 12f + measuredWidth.toFloat()

                    var x = center.x - (totalWidth / 2) + 25f
                    // Rows start 10 px below the centre lifted by 0.35r; with r=131.1 the first
                    // baseline lands about 36 px above the centre before the fontSize / 3 drop.
                    val y = line * rowHeight + (center.y - shiftUp) + verticalOffset

                    for (item in itemsInLine) {
                        canvas.drawText(item, x, y + fontSize / 3, textForPaint)
                        x += textForPaint.measureText(item) + 12f
                    }
                }
            }
        }



    }

    private val marginsByHouse = mutableMapOf<Int, Margins>()

    /**
     * Used by both drawing and hit testing, so the touch shapes stay on the drawn shapes; indexes
     * above 11 map to the top-left corner.
     */
    private fun getHousePoint(index: Int): PointF {
        val w = width.toFloat()
        val h = height.toFloat()
        return when (index) {
            // Centres form a diamond lattice: rows step by verticalOffset (equal to radius) and
            // columns by r1 (also radius), so neighbouring shapes share edges. Index 0 with
            // w=1000, h=800, radius=131.1 gives (500-131.1, 400-262.2) = (368.9, 137.8).
            0 -> PointF(w / 2 - (r1), h / 2 - 2 * verticalOffset)
            1 -> PointF(w / 2 + (r1), h / 2 - 2 * verticalOffset)

            2 -> PointF(w / 2 - (r1 * 2), h / 2 - verticalOffset)
            3 -> PointF(w / 2, h / 2 - verticalOffset)
            4 -> PointF(w / 2 + (r1 * 2), h / 2 - verticalOffset)

            5 -> PointF(w / 2 - (r1), h / 2)
            6 -> PointF(w / 2 + (r1), h / 2)

            7 -> PointF(w / 2 - (r1 * 2), h / 2 + verticalOffset)
            8 -> PointF(w / 2, h / 2 + verticalOffset)
            9 -> PointF(w / 2 + (r1 * 2), h / 2 + verticalOffset)

            10 -> PointF(w / 2 - (r1), h / 2 + 2 * verticalOffset)
            11 -> PointF(w / 2 + (r1), h / 2 + 2 * verticalOffset)
            else -> PointF(0f, 0f)
        }
    }

    /**
     * Column step for getHousePoint; it reads the current radius on each access.
     */
    private val r1: Float
        get() {
            return radius
        }

    /**
     * Hit-tests ACTION_DOWN and ACTION_MOVE against each house shape; UP and CANCEL clear the
     * highlight. Every action returns true, so the view keeps the whole gesture.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        val x = e.x
        val y = e.y

        return when (e.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Tested in list order, so where regions overlap the earlier index wins.
                houseData.forEachIndexed { index, model ->
                    val center = getHousePoint(index)
                    val r = radius
                    val path = Path()
                    val region = Region()

                    when (model.houseNo) {
                        6, 8 -> path.apply {
                            moveTo(center.x, center.y - r)
                            lineTo(center.x + r, center.y)
                            lineTo(center.x - r, center.y)
                            close()
                        }
                        2, 12 -> path.apply {
                            moveTo(center.x, center.y + r)
                            lineTo(center.x + r, center.y)
                            lineTo(center.x - r, center.y)
                            close()
                        }
                        3, 5 -> {
                            // Right-pointing triangle (≽)
                            addTrianglePath(path, center, r, pointsRight = true)
                        }
                        9, 11 -> {
                            // Left-pointing triangle (≾)
                            addTrianglePath(path, center, r, pointsRight = false)
                        }
                        else -> path.apply {
                            moveTo(center.x, center.y - r)
                            lineTo(center.x + r, center.y)
                            lineTo(center.x, center.y + r)
                            lineTo(center.x - r, center.y)
                            close()
                        }
                    }

                    // Region.setPath needs a clip region; the path bounds serve, and toInt
                    // truncation trims fractional edges (368.9 becomes 368).
                    val bounds = android.graphics.RectF()
                    path.computeBounds(bounds, true)
                    region.setPath(
                        path, Region(
                            bounds.left.toInt(),
                            bounds.top.toInt(),
                            bounds.right.toInt(),
                            bounds.bottom.toInt()
                        )
                    )

                    // Touch coordinates are truncated the same way before the test.
                    if (region.contains(x.toInt(), y.toInt())) {
                        if (selectedIndex != index) {
                            selectedIndex = index
                            // Fires only when the selection moves to a different house, so
                            // dragging within one house reports it once.
                            onDiamondSelectedListener?.onDiamondSelected(model.rashiNumber)
                            invalidate()
                        }
                        // forEachIndexed is inline, so this returns from onTouchEvent itself and
                        // skips the other houses.
                        return true
                    }
                }

                // A finger outside every house clears the highlight without calling the listener.
                if (selectedIndex != -1) {
                    selectedIndex = -1
                    invalidate()
                }
                true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Lifting or cancelling clears the selection, so the highlight shows only while
                // the finger is down.
                if (selectedIndex != -1) {
                    selectedIndex = -1
                    invalidate()
                }
                true
            }

            else -> true
        }
    }

    // Helper: add right/left-pointing triangle path (keeps consistent hit testing)
    private fun addTrianglePath(path: Path, center: PointF, r: Float, pointsRight: Boolean) {
        // Vertices and winding match drawTriangleHouse, so the hit region equals the drawn
        // triangle; the contour is appended to the caller's path.
        if (pointsRight) {
            // ≽  triangle pointing right (matches drawTriangleHouse)
            path.moveTo(center.x, center.y - r)
            path.lineTo(center.x + r, center.y)
            path.lineTo(center.x, center.y + r)
            path.close()
        } else {
            // ≾ triangle pointing left (matches drawTriangleHouse)
            path.moveTo(center.x, center.y - r)
            path.lineTo(center.x - r, center.y)
            path.lineTo(center.x, center.y + r)
            path.close()
        }
    }

}
