/* Stand-in (see README): one of the player SDK's libraries that StrategyWrapper loads; its work is in
   libstrategywrapper_JNI's stand-in, so this one is empty. */
int player_sdk_stand_in_library;
