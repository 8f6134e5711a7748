package app.service

/** The app-wide service the Koin module provides; ServiceProvider resolves it. */
class AppService
