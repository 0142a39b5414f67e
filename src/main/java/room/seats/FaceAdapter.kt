/*
 * Supplies face (emoticon) cells to an AdapterView, using the classic convertView/holder reuse
 * pattern. Each cell's layout carries its FaceInfo as a tag, so the adapter serves as one shared
 * click listener. onClick reads the tag back and forwards the face to the registered
 * OnFaceClickListener. A noble lock overlay marks noble faces whenever isUpTenLevel is false.
 */
package room.seats

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.image.AvatarLoader
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.utils.BasicConfig
import com.pelnemex.xchat_core.components.face.FaceInfo
import java.io.File

class FaceAdapter(
    private val context: Context,
    private val isUpTenLevel: Boolean,
    private val faceInfoList: List<FaceInfo>?
) : BaseAdapter(), View.OnClickListener {

    interface OnFaceClickListener {
        fun onFaceClick(faceInfo: FaceInfo?)
    }

    private var listener: OnFaceClickListener? = null

    fun setOnFaceItemClickListener(onFaceItemClickListener: OnFaceClickListener?) {
        listener = onFaceItemClickListener
    }

    /**
     * A null list yields zero cells, so getView, which dereferences the list with !!, is not
     * reached in that case.
     */
    override fun getCount(): Int = faceInfoList?.size ?: 0

    override fun getItem(position: Int): Any? = null

    override fun getItemId(position: Int): Long = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: FaceViewHolder
        val vh: View
        // Inflates and caches the child views only for a new cell; recycled cells reuse the holder
        // stored in the view's tag.
        if (convertView == null) {
            holder = FaceViewHolder()
            vh = LayoutInflater.from(context).inflate(R.layout.list_item_face, null)
            holder.nobleLockView = vh.findViewById(R.id.iv_noble_lock)
            holder.faceLayout = vh.findViewById(R.id.face_layout)
            holder.faceImage = vh.findViewById(R.id.face_image)
            holder.faceName = vh.findViewById(R.id.face_name)
            vh.tag = holder
        } else {
            holder = convertView.tag as FaceViewHolder
            vh = convertView
        }
        val info = faceInfoList!![position]
        // The tag is rewritten on every bind, so a recycled cell reports the face now shown in it,
        // not the one it held before.
        holder.faceLayout!!.tag = info
        holder.faceLayout?.setOnClickListener(this)
        // getFacePath must not return null here, or !! throws.
        val facePath: String = info.getFacePath(info.iconImageIndex)!!
        if (facePath.isNotBlank()) {
            val file = File(info.getFacePath(info.iconImageIndex))
            AvatarLoader.loadFile(BasicConfig.INSTANCE.appContext, file, holder.faceImage)
        }
        // A blank path hides the image, so a recycled cell does not show the previous face's
        // picture.
        holder.faceImage?.visibility = if (facePath.isNotBlank()) View.VISIBLE else View.GONE
        holder.faceName!!.text = info.cnName
        holder.nobleLockView!!.visibility = if (info.isNobleFace && !isUpTenLevel) View.VISIBLE else View.GONE
        return vh
    }

    override fun onClick(v: View) {
        // Clicks on views whose tag is not a FaceInfo are ignored.
        val faceInfo = v.tag as? FaceInfo
        if (faceInfo != null) {
            listener?.onFaceClick(faceInfo)
        }
    }

    private class FaceViewHolder {
        var nobleLockView: ImageView? = null
        var faceImage: ImageView? = null
        var faceName: TextView? = null
        var faceLayout: View? = null
    }
}
