package base

import androidx.appcompat.app.AppCompatActivity

/** The activity that the app's screens extend. */
abstract class BaseActivity : AppCompatActivity()
