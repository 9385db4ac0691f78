// The purchases SDK's device cache under the name the customer info helper uses (the code's own app.device copy).
package storage

typealias DeviceCache = app.device.DeviceCache
