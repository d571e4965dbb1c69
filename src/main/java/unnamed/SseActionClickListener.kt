/*
 * Handles clicks for two unrelated dialogs. The kind byte picks the branch, and the four untyped
 * slots are cast to the types that branch needs, so the wrong types for a kind throw
 * ClassCastException. Kind 0 applies the chosen track to the player and closes its dialog. Any
 * other kind builds a share link, registers a receiver for the share sheet's selection, and then
 * starts a text share.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import androidx.media3.common.Player
import androidx.media3.ui.PlayerControlView
import com.global.corecontracts.share.IShareContent
import com.global.sharecontent.ShareContent
import com.global.sharecontent.databinding.ShareStreamDialogBinding
import com.google.common.collect.ImmutableList

class SseActionClickListener(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Byte,
) : View.OnClickListener {
  override fun onClick(v: View): Unit {
    when(kind){
      0.toByte()->{
    val adapter=first as androidx.media3.ui.f
    val player=second as Player
    val trackGroup=third as aea
    val trackInfo=fourth as PlayerControlView.e
    // Override the selection with the chosen track, then close the dialog
    if (player.isCommandAvailable(29)) {
      player.setTrackSelectionParameters(player.getTrackSelectionParameters().a().i(dea(trackGroup, ImmutableList.of(trackInfo.b))).m(trackInfo.a.b.c, false).b())
      adapter.d(trackInfo.c)
      adapter.a.r.dismiss()
    }
  }
    else-> {
    val binding=first as ShareStreamDialogBinding
    val content=second as IShareContent.OnDemandContentShareData
    val shareContent=third as ShareContent
    val message=fourth as String
    val total=binding.timestampToggle.isChecked()
    val timestamp: Long?
    val href: String
    if (total) {
      timestamp=content.timestamp
      // If the toggle is checked, the timestamp is appended as a "t" query parameter after any
      // existing ones, so timestamp 90 adds t=90. Otherwise the href is used unchanged and a null
      // timestamp is passed on.
      href=Uri.parse(content.href).buildUpon().appendQueryParameter("t", content.timestamp.toString()).toString()
    } else {
      href=content.href
      timestamp=null
    }
    val intentUpdateCurrent=Intent("com.global.sharecontent.SHARESHEET")
    val broadcast=PendingIntent.getBroadcast(shareContent.shareContext(), 0, intentUpdateCurrent, 67108864 or 134217728)

    // Listens for the target picked in the system share sheet
    val shar=shareContent.ShareSelectorReceiver(content.itemId, content.parentId, timestamp)

    // The receiver is registered before shareText runs, so it is already listening when the share
    // sheet fires the broadcast with this action.
    ReceiverRegistrar.register(shareContent.shareContext(),shar ,
     IntentFilter("com.global.sharecontent.SHARESHEET"),4)
    shareContent.shareUtil.shareText(shareContent.shareContext(), ("" + message) + "  " + href, broadcast)
  }
    }
  }
}
