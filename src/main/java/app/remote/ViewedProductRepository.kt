/*
 * Holds the viewed product DAO for callers and declares no methods of its own.
 */
package app.remote

import app.dao.ViewedProductDao

class ViewedProductRepository(val viewedProductRoomDAO: ViewedProductDao)
