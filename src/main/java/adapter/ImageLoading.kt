package adapter

import android.graphics.BitmapFactory
import android.widget.ImageView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tates.lucky.block.R
import java.net.URL

/**
 * Shows the placeholder, then the image at url once it is loaded. An image that fails to load
 * leaves the placeholder; a view bound to another url meanwhile keeps its own.
 */
fun ImageView.loadImage(url: String) {
    setImageResource(R.drawable.placeholder)
    // The tag holds the latest url bound here, so a slower earlier load that finishes after a
    // rebind is dropped.
    tag = url
    Single.fromCallable { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ if (tag == url) setImageBitmap(it) }, {})
}
