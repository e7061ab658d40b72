package load

import com.kingja.loadsir.core.LoadSir

/** The app's entry to LoadSir: the callbacks committed here back every LoadSir.getDefault().register. */
object Load {
    fun beginBuilder(): LoadSir.Builder = LoadSir.beginBuilder()
}
