package tates.lucky.block

import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.button.MaterialButton
import com.jaltezo.expuls.screen.start.StartFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = TestApp()

    @After
    fun stop() = app.stop()

    @Test
    fun startsOnTheStartScreenInDayModeWithoutActionBar() {
        assertTrue(app.screen is StartFragment)
        // The app sets day mode itself; AppCompat's default is to follow the system.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // The action bar exists but is hidden.
        assertFalse(app.activity.supportActionBar!!.isShowing)
        assertEquals("Go", app.activity.findViewById<MaterialButton>(R.id.buttonGo).text.toString())
    }
}
